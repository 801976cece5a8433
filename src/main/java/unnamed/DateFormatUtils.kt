/*
 * Formats epoch-millisecond timestamps as English-locale text. formatDateTime labels a time on the
 * current calendar day as "Today" by calling formatWithPattern. formatShortTime picks its pattern
 * by the number of hours elapsed. Each call builds a new formatter, which uses the default time
 * zone.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun formatDateTime(timeInMillis: Long): String {
    val todayCalendar = Calendar.getInstance(Locale.ENGLISH)
    val timeCalendar = Calendar.getInstance(Locale.ENGLISH)
    timeCalendar.timeInMillis = timeInMillis
    // Same day means the same year and the same day-of-year in the default time zone, so 23:59
    // yesterday and 00:01 today differ and the first gets the dated pattern.
    return if ((todayCalendar.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR) &&
                todayCalendar.get(Calendar.DAY_OF_YEAR) == timeCalendar.get(
            Calendar.DAY_OF_YEAR
        ))
    ) {
        "Today, " + formatWithPattern("hh:mm a", timeInMillis)
    } else {
        SimpleDateFormat(
            "MMM-dd-yyyy, hh:mm a",
            Locale.ENGLISH
        ).format(Date(timeInMillis))
    }
}

fun formatShortTime(timeInMillis: Long): String {
    val diff = System.currentTimeMillis() - timeInMillis

    // The choice uses elapsed time, not the calendar day: a time 23 hours ago, even from
    // yesterday, shows only the clock. Future times give a negative diff and also take this
    // branch.
    return if (TimeUnit.MILLISECONDS.toHours(diff) < 24) {
        SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(timeInMillis))
    } else {
        SimpleDateFormat("MMM-dd, hh:mm a", Locale.ENGLISH).format(
            Date(
                timeInMillis
            )
        )
    }
}

fun formatWithPattern(pattern: String, timeInMillis: Long): String {
    return try {
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(timeInMillis))
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}
