package unnamed

/**
 * A one-argument callback; the same thing as a Kotlin `(T) -> R`, so lambdas and objects
 * implementing the function type both fit.
 */
typealias OnValueCallback<T, R> = (T) -> R
