/*
 * A no-receiver reflective property that can also be written, either through set or through a
 * setter that is callable as a function.
 */
package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty0

interface MutableValue<T> : KProperty0<T>, KMutableProperty<T> {

    override val setter: Setter<T>

    fun set(value: T)

    public interface Setter<T> : KMutableProperty.Setter<T>, (T) -> Unit
}
