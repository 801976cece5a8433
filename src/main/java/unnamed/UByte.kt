/*
 * Wraps a signed byte and treats it as unsigned: compareTo and toString mask with 0xff, so a data
 * of -1 compares above 1 and prints as 255.
 */
package unnamed

@JvmInline
public value class UByte(public val data: Byte) : Comparable<UByte> {

    override fun compareTo(other: UByte): Int = (data.toInt() and 0xff).compareTo(other.data.toInt() and 0xff)

    override fun toString(): String = (data.toInt() and 0xff).toString()

    public companion object {
    }
}
