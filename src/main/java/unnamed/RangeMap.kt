/*
 * Maps a code point to output through three packed strings. findSectionOffset picks an entry in
 * sections by bits 7–20 of the code point, and that entry says where its run of range entries
 * starts. binarySearchRange then finds an entry in that run by the low 7 bits. writeCodePoint
 * reads that entry's action char, which chooses a mappings substring, a shifted code point,
 * literal bytes or nothing. It returns false for one action only.
 */
package unnamed

import okio.BufferedSink

class RangeMap(sections: String, ranges: String, mappings: String) {
    /**
     * Holds 4-char entries: read14BitInt at offset 0 gives the search key, and at offset 2 the
     * index of the section's first ranges entry.
     */
    val sections: String = sections
    /**
     * Holds 4-char entries: char 0 is the low-7-bit key, char 1 the action, and chars 2–3 the
     * action's operands.
     */
    val ranges: String = ranges
    val mappings: String = mappings

    /**
     * Searches the 4-char entries of [ranges] between [fromIndex] and [toIndex] for the low 7 bits of
     * [codepoint]. Returns the offset of the matching entry, or of the entry just before the insertion point.
     */
    fun binarySearchRange(codepoint: Int, fromIndex: Int, toIndex: Int): Int {
        // For codepoint 0x1F601 the target is 0x01.
        val target: Char = (codepoint and 0x7F).toChar()
        var low: Int = fromIndex
        // fromIndex and toIndex count entries, not chars, and toIndex is exclusive; mid shl 2
        // turns an entry index into a char offset.
        var high: Int = toIndex - 1
        while (low <= high) {
            val mid = (low + high) / 2
            val midVal: Char = ranges.get(mid shl 2)
            val cmp = target.compareTo(midVal)
            if (cmp < 0) {
                high = mid - 1
            } else if (cmp > 0) {
                low = mid + 1
            } else {
                return mid shl 2
            }
        }

        // With no exact key, low stops just past the greatest key below target. For example, keys
        // 0, 16, 32 and target 20 give low 2, so offset 4 is returned.
        return (low - 1) shl 2
    }

    /**
     * Searches the 4-char entries of [sections] for bits 7..20 of [codepoint]. Returns the offset of the
     * matching entry, or of the entry just before the insertion point.
     */
    fun findSectionOffset(codepoint: Int): Int {
        // Infix calls group left to right, so this is (codepoint and 0x1FFF80) shr 7; 0x1F601
        // gives 0x3EC.
        val target: Int = codepoint and 0x1FFF80 shr 7
        var low: Int = 0
        var high: Int = sections.length / 4 - 1
        while (low <= high) {
            val mid = (low + high) / 2
            val midVal = sections.read14BitInt(mid shl 2)
            val cmp = target.compareTo(midVal)
            if (cmp < 0) {
                high = mid - 1
            } else if (cmp > 0) {
                low = mid + 1
            } else {
                return mid shl 2
            }
        }

        // Same floor rule as binarySearchRange.
        return (low - 1) shl 2
    }

    /** Writes the mapped form of [codepoint] to [sink]; returns false if the code point is disallowed. */
    fun writeCodePoint(codepoint: Int, sink: BufferedSink): Boolean {
        val sectionOffset = findSectionOffset(codepoint)
        val rangesStart = sections.read14BitInt(sectionOffset + 2)
        // A section's range entries end where the next section's begin; the last section runs to
        // the final entry of ranges.
        val rangesEnd = if (sectionOffset + 4 < sections.length) {
            sections.read14BitInt(sectionOffset + 6)
        } else {
            ranges.length / 4
        }
        val rangesIndex = binarySearchRange(codepoint, rangesStart, rangesEnd)
        val action: Char = ranges.get(rangesIndex + 1)

        return when {
            // Branch order matters: an action below '@' is a length. With length 3 and beginIndex
            // 10, chars 10–12 of mappings are written.
            action < '@' -> {
                val beginIndex: Int = ranges.read14BitInt(rangesIndex + 2)
                sink.writeUtf8(mappings, beginIndex, beginIndex + action.code)
                true
            }
            action <= 'O' -> {
                // Action '@'..'O': delta is (action and 0xF) shl 14 or char2 shl 7 or char3. 'A'
                // with chars 1 and 2 gives 16384+128+2=16514, which is subtracted.
                sink.writeUtf8CodePoint(codepoint - (((action.code and 0xF) shl 14) or (ranges.get(rangesIndex + 2).code shl 7) or ranges.get(rangesIndex + 3).code))
                true
            }
            action <= '_' -> {
                // Action 'P'..'_': the same delta is added instead.
                sink.writeUtf8CodePoint(codepoint + (((action.code and 0xF) shl 14) or (ranges.get(rangesIndex + 2).code shl 7) or ranges.get(rangesIndex + 3).code))
                true
            }
            // The code point is dropped but counted as success.
            action == 'w' -> return true
            action == 'x' -> {
                sink.writeUtf8CodePoint(codepoint)
                true
            }
            // Copied unchanged, yet reported as false.
            action == 'y' -> {
                sink.writeUtf8CodePoint(codepoint)
                false
            }
            action == 'z' -> {
                // 'z' writes char 2 as one byte; '{' first ORs 0x80 into it.
                sink.writeByte(ranges.get(rangesIndex + 2).code)
                true
            }
            action == '{' -> {
                sink.writeByte(ranges.get(rangesIndex + 2).code or 0x80)
                true
            }
            action == '|' -> {
                sink.writeByte(ranges.get(rangesIndex + 2).code)
                sink.writeByte(ranges.get(rangesIndex + 3).code)
                true
            }
            action == '}' -> {
                sink.writeByte(ranges.get(rangesIndex + 2).code or 0x80)
                sink.writeByte(ranges.get(rangesIndex + 3).code)
                true
            }
            action == '~' -> {
                sink.writeByte(ranges.get(rangesIndex + 2).code)
                sink.writeByte(ranges.get(rangesIndex + 3).code or 0x80)
                true
            }
            action == '\u007f' -> {
                sink.writeByte(ranges.get(rangesIndex + 2).code or 0x80)
                sink.writeByte(ranges.get(rangesIndex + 3).code or 0x80)
                true
            }

            else -> {
                // Reached for action chars between '`' and 'v'.
                throw IllegalStateException("unexpected rangesIndex for $codepoint")
            }
        }
    }
}
