package unnamed

import kotlin.reflect.KMutableProperty as WritableValue
import kotlin.reflect.KProperty0 as ReadOnlyValue

interface MutableValue<T> : ReadOnlyValue<T>, WritableValue<T> {

    override val setter: Setter<T>

    fun set(value: T)

    /**
     * The setter is also a plain (T) -> Unit, so it can be invoked directly.
     */
    public interface Setter<T> : WritableValue.Setter<T>, (T) -> Unit
}
