package unnamed

/**
 * The "no value" result of callbacks and flows; the same thing as Kotlin's Unit.
 */
typealias UnitValue = Unit
