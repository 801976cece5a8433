// Stand-in for OkHttp 5's internal String.read14BitInt (not in the OkHttp 4 of this build), as
// unnamed/RangeMap.kt names it: two 7-bit chars read as one 14-bit number.
package unnamed

object PackedStrings {
    fun readPackedInt(s: String, index: Int): Int = (s[index].code shl 7) + s[index + 1].code
}
