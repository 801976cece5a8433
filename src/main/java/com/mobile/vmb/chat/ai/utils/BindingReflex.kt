/*
 * Creates a ViewBinding by reflection for a class whose generic superclass names the binding type.
 * Both functions scan that superclass's type arguments, skip any that are not ViewBinding classes,
 * and return the first result of the static inflate method cast to V. Failures are printed and
 * then thrown to the caller.
 */
package com.mobile.vmb.chat.ai.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingReflex {

    // Finds the ViewBinding type argument of the generic superclass and calls its static inflate(LayoutInflater)
    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> inflateBinding(aClass: Class<*>, layoutInflater: LayoutInflater?): V {
        var cause: Throwable? = null
        val type = try {
            // If the superclass is not parameterized, this cast throws ClassCastException, which
            // is printed and rethrown before any lookup.
            aClass.genericSuperclass as ParameterizedType
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        for (item in type.actualTypeArguments) {
            val clazz = item as? Class<*>
            if (clazz == null || !ViewBinding::class.java.isAssignableFrom(clazz)) {
                continue
            }
            try {
                val method = clazz.getMethod("inflate", LayoutInflater::class.java)
                val binding = method.invoke(null, layoutInflater)
                cause?.printStackTrace()
                return binding as V
            } catch (e: Exception) {
                e.printStackTrace()
                // The last failure is kept so it can be thrown if no later type argument inflates.
                cause = e
            }
        }
        cause?.printStackTrace()
        throw cause ?: Throwable(cause)
    }

    // Same lookup with inflate(LayoutInflater, ViewGroup, Boolean); walks up the superclasses when nothing matches
    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> inflateBindingWithParent(
        aClass: Class<*>,
        layoutInflater: LayoutInflater?,
        optional: ViewGroup?,
        attach: Boolean
    ): V {
        var cause: Exception? = null
        try {
            val type = aClass.genericSuperclass!! as? ParameterizedType

            type?.actualTypeArguments?.forEach {
                val clazz = it as? Class<*> ?: return@forEach
                if (ViewBinding::class.java.isAssignableFrom(clazz)) {
                    val binding = clazz.getDeclaredMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    ).invoke(null, layoutInflater, optional, attach)
                    // This return leaves both forEach and the function on the first match; an
                    // error from getDeclaredMethod or invoke goes to the outer catch, so later
                    // arguments are not tried.
                    return binding as V
                }
            }
            if (type != null) {
                try {
                    // Retries one class up; the recursion ends when a superclass has no
                    // parameterized generic superclass, which throws RuntimeException.
                    return inflateBindingWithParent(aClass.superclass, layoutInflater, optional, attach)
                } catch (e: Exception) {
                    e.printStackTrace()
                    cause = e
                }
            }
        } catch (e: Exception) {
            cause = e
            e.printStackTrace()
        } finally {
            cause?.printStackTrace()
        }
        throw cause ?: RuntimeException("Error binding")
    }
}
