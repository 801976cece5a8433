/*
 * Lazily created singleton over the app database's AlarmDao, built from the first context passed;
 * later contexts are ignored. getAlarms answers synchronously on the caller's thread:
 * onDataNotAvailable for an empty table, otherwise onAlarmsLoaded with the whole list. saveAlarm
 * inserts through the DAO.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mobile.vmb.chat.ai.data.db.app.AppDatabase;
import com.mobile.vmb.chat.ai.ui.features.alarm.data.Alarm;

import java.util.List;

/**
 * Stored alarms, read and written through AlarmDao. Calls block, so they run off the main thread.
 */
public class AlarmsRepository implements AlarmsDataSource {
    private static volatile AlarmsRepository instance;

    private final AlarmDao alarmDao;

    private AlarmsRepository(AlarmDao alarmDao) {
        this.alarmDao = alarmDao;
    }

    public static AlarmsRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (AlarmsRepository.class) {
                if (instance == null) {
                    instance = new AlarmsRepository(AppDatabase.getDatabase(context).alarmDao());
                }
            }
        }
        return instance;
    }

    @Override
    public void getAlarms(@NonNull LoadAlarmsCallback callback) {
        List<Alarm> alarms = alarmDao.getAllAlarms();
        // An empty list never reaches onAlarmsLoaded, so that callback can rely on at least one
        // alarm.
        if (alarms.isEmpty()) {
            callback.onDataNotAvailable();
        } else {
            callback.onAlarmsLoaded(alarms);
        }
    }

    @Override
    public void saveAlarm(@NonNull Alarm alarm) {
        alarmDao.insertAlarm(alarm);
    }
}
