/*
 * Extends ReadOnlyProperty with setValue, so an implementation can serve as a read-write property
 * delegate.
 */
package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public interface ReadWriteDelegate<T, V> : ReadOnlyProperty<T, V> {

    public fun setValue(thisRef: T, property: KProperty<*>, value: V)

    public override fun getValue(thisRef: T, property: KProperty<*>): V

}
