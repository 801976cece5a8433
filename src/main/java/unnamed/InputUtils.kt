package unnamed

/**
 * Checks on the text the user typed.
 */
object InputUtils {
    /**
     * True for no text, or text made only of whitespace.
     */
    @JvmStatic
    fun isInvalid(text: CharSequence?): Boolean = text.isNullOrBlank()
}
