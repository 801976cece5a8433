/*
 * Room data-access interface for the alarms table. Inserts replace a row whose key conflicts,
 * reads return every alarm or one by alarmId, and updates write an existing alarm.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mobile.vmb.chat.ai.ui.features.alarm.data.Alarm;

import java.util.List;

@Dao
public interface AlarmDao {
    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAlarm(Alarm alarm);

    @Query("SELECT * FROM alarms")
    List<Alarm> getAllAlarms();

    /**
     * Room returns null here when no row has that alarmId.
     */
    @Query("SELECT * FROM alarms WHERE alarmId = :alarmId")
    Alarm getAlarmById(long alarmId);

    @Update
    void updateAlarm(Alarm alarm);
}
