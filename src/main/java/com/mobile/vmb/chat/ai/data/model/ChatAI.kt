/*
 * Models one chat-completion response: an id, an object type, a creation time, a model name and a
 * list of choices. Gson fills it from JSON by the serialized names, and it travels between Android
 * components as a Parcelable.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class ChatAI(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("object")
    val objectX: String? = "",
    @SerializedName("created")
    val created: Int? = 0,
    @SerializedName("model")
    val model: String? = "",
    @SerializedName("choices")
    val choices: List<Choice>? = listOf()
) : Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectX)
        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(created)
        }
        parcel.writeString(model)

        // Choices are written as a presence flag, then the count, then each Choice inline through
        // its own writeToParcel. createFromParcel must read the same sequence.
        if (choices == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(choices.size)
            choices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatAI> {
        override fun createFromParcel(parcel: Parcel): ChatAI {
            val id = parcel.readString()
            val objectX = parcel.readString()
            // The first readInt consumes the presence flag, and a second read happens only when
            // the flag is nonzero. For example, created = 42 writes 1, 42 and reads back 42, while
            // null writes 0 and reads back null.
            val created = if (parcel.readInt() == 0) null else parcel.readInt()
            val model = parcel.readString()
            var choices: ArrayList<Choice>? = null
            // A nonzero flag means a count follows, then exactly that many Choice records. Each
            // Choice must consume exactly what Choice.writeToParcel wrote, or later reads go out
            // of step.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                choices = ArrayList(size)
                var i = 0
                // With size 0 the loop never runs, so an empty list comes back as an empty list
                // rather than null.
                while (i != size) {
                    choices.add(Choice.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return ChatAI(id, objectX, created, model, choices)
        }

        override fun newArray(size: Int): Array<ChatAI?> {
            return arrayOfNulls(size)
        }
    }
}
