/*
 * Converts durations between kotlin.time units by mapping them to java.util.concurrent.TimeUnit.
 * Both Long versions call TimeUnit.convert directly, which truncates and saturates, while the
 * Double version scales by a whole-number ratio.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

internal fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val sourceTimeUnit = sourceUnit.toTimeUnit()
    val targetTimeUnit = targetUnit.toTimeUnit()
    // scale is how many target units fit in one source unit: seconds to milliseconds gives 1000,
    // so 2.5 becomes 2500.0. Milliseconds to seconds truncates to 0, so the else branch divides by
    // 1000 instead.
    val scale = targetTimeUnit.convert(1, sourceTimeUnit)
    return if (scale > 0) { // target is smaller unit
        value * scale
    } else {
        value / sourceTimeUnit.convert(1, targetTimeUnit)
    }
}

internal fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

internal fun convertLongChecked(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}
