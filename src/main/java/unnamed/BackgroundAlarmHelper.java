/*
 * Saves a daily alarm to the alarm repository and registers it with the system AlarmManager, both
 * from one setAlarm call on a lazily created shared instance. The stored record and the broadcast
 * intent carry the same id, title and description, so the receiver reads them from the intent
 * extras rather than from storage.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.mobile.vmb.chat.ai.ui.features.alarm.AlarmReceiver;
import com.mobile.vmb.chat.ai.ui.features.alarm.data.Alarm;
import com.mobile.vmb.chat.ai.ui.features.main.MainApplication;

import java.util.Calendar;

/**
 * Schedules daily alarms. Each alarm repeats every day at its hour:minute, and its id is the
 * request code, so setting the same id again replaces the earlier schedule.
 */
public class BackgroundAlarmHelper {
    public static volatile BackgroundAlarmHelper instance;

    /**
     * Double-checked locking on the volatile field: the first check keeps the common path free of
     * locking, and the second check inside the lock stops two threads from each creating an
     * instance.
     */
    public static BackgroundAlarmHelper getInstance() {
        if (instance == null) {
            synchronized (BackgroundAlarmHelper.class) {
                if (instance == null) {
                    instance = new BackgroundAlarmHelper();
                }
            }
        }
        return instance;
    }

    public void setAlarm(AlarmItem item) {
        Context context = MainApplication.getInstance().getApplicationContext();
        AlarmsRepository.getInstance(context).saveAlarm(new Alarm(item.getId(), item.getHour(),
                item.getMinute(), item.getTitle(), item.getDescription()));

        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra(AlarmReceiver.EXTRA_ID, item.getId())
                .putExtra(AlarmReceiver.EXTRA_TITLE, item.getTitle())
                .putExtra(AlarmReceiver.EXTRA_DESCRIPTION, item.getDescription());
        // FLAG_UPDATE_CURRENT makes a repeat call with the same id reuse the existing pending
        // intent with the new extras; FLAG_IMMUTABLE is the mutability flag newer Android releases
        // demand for pending intents.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, item.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Next occurrence of hour:minute; a time already past today fires tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, item.getHour());
        calendar.set(Calendar.MINUTE, item.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: at 09:30 an item for 08:00 gives today 08:00, which is not later than now, so
        // it moves to tomorrow 08:00; the "<=" also pushes a time equal to now to the next day.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device; the first trigger is the computed
        // time and each later one comes INTERVAL_DAY after it.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
