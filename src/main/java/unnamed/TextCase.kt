package unnamed

import java.util.Locale

/**
 * Returns the title-case form of [c]. When upper-casing gives several characters, only the first one
 * stays upper case.
 */
fun capitalizeChar(c: Char): String {
    // Locale.ROOT keeps the result independent of the device language.
    val upper = c.toString().uppercase(Locale.ROOT)
    if (upper.length > 1) {
        // '\u0149' keeps its full upper-case form.
        if (c != '\u0149') {
            // For example, 'ß' upper-cases to "SS", so this returns "Ss".
            return upper.substring(0, 1) + upper.substring(1).lowercase(Locale.ROOT)
        }
        return upper
    }
    return Character.toTitleCase(c).toString()
}
