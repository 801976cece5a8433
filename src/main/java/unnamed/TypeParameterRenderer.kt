/*
 * Renders a reflected type parameter as its variance keyword followed by its name, as in "out T".
 * The renderer lives in the companion, so callers use it without an instance of the abstract
 * class.
 */
package unnamed

import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance

abstract class TypeParameterRenderer : KTypeParameter {
    companion object {
        fun renderTypeParameter(typeParameter: KTypeParameter): String {
            var builder = StringBuilder()
            // INVARIANT adds no prefix, so a plain T yields only its name; upper bounds are never
            // rendered.
            when (typeParameter.variance) {
                KVariance.IN -> {
                    builder.append("in ")
                }
                KVariance.OUT -> {
                    builder.append("out ")
                }
                else -> {
                }
            }
            builder.append(typeParameter.name)

            return builder.toString()
        }
    }


}
