package unnamed

interface MutableValue<T> : ReadOnlyValue<T>, WritableValue<T> {

    val setter: Setter<T>

    fun set(value: T)

    /**
     * The setter is also a plain (T) -> Unit, so it can be invoked directly.
     */
    public interface Setter<T> : WritableValue.Setter<T>, (T) -> Unit
}
