/*
 * Contract for saving one alarm and for reading alarms through a callback that separates a
 * non-empty list from the no-data case.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.mobile.vmb.chat.ai.ui.features.alarm.data.Alarm;

import java.util.List;

/**
 * Source of the stored alarms.
 */
public interface AlarmsDataSource {

    interface LoadAlarmsCallback {
        void onAlarmsLoaded(List<Alarm> alarms);

        void onDataNotAvailable();
    }

    void getAlarms(@NonNull LoadAlarmsCallback callback);

    void saveAlarm(@NonNull Alarm alarm);
}
