/*
 * Property delegate that returns the stored non-null value and throws IllegalStateException,
 * naming the property, if it is read before being set.
 */
package delegates

import kotlin.reflect.KProperty

class NotNullProperty<T : Any>(var value: T? = null) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    operator fun setValue(thisRef: Any?, property: KProperty<*>, v: T) {
        value = v
    }
}
