/*
 * Tallies token counts. toMutable copies a Usage, whose counts may be null, into a MutableUsage,
 * and += adds another tally field by field so several tallies sum into one.
 */
package com.mobile.vmb.chat.ai.data.pojo

import com.mobile.vmb.chat.ai.data.model.Usage

class MutableUsage(var promptTokens: Int = 0,
                     var completionTokens: Int = 0,
                     var totalTokens: Int = 0) {
    operator fun plusAssign(other: MutableUsage){
        promptTokens+=other.promptTokens
        completionTokens +=other.completionTokens
        totalTokens +=other.totalTokens
    }
}

fun Usage.toMutable():MutableUsage{
    // Each null count becomes 0, so promptTokens null with completionTokens 5 gives 0 and 5.
    return MutableUsage(
        this.promptTokens ?:0,
        this.completionTokens ?:0,
        this.totalTokens ?:0,
    )
}
