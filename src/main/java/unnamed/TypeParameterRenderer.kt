package unnamed

import kotlin.reflect.KTypeParameter as TypeParameterMarker
import kotlin.reflect.KVariance

abstract class TypeParameterRenderer : TypeParameterMarker {
    companion object {
        /**
         * Prefixes the declared variance, so an OUT parameter T renders as "out T"; invariant ones
         * render as the bare name.
         */
        fun renderTypeParameter(typeParameter: TypeParameterMarker): String {
            var builder = StringBuilder()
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
