// Stand-in for OkHttp 5's internal String.read14BitInt (not in the OkHttp 4 of this build), as
// unnamed/RangeMap.kt names it: two 7-bit chars read as one 14-bit number.
package unnamed

fun String.read14BitInt(index: Int): Int = (this[index].code shl 7) + this[index + 1].code
