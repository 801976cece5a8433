/*
 * Holds one bot entry that Gson maps from JSON through the serialized names and that Android
 * passes between components as a Parcelable. Unset fields fall back to zero, null or a fixed
 * default system message.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Bot(
    @SerializedName("tree_id")
    val treeId: Long = 0,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("icon")
    val icon: Int = 0,
    @SerializedName("systemMessage")
    val systemMessage: String = "Hãy đóng vai giáo viên tiếng anh"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the constructor argument order in createFromParcel, or
        // every later field would be read from the wrong slot.
        parcel.writeLong(treeId)
        parcel.writeString(content)
        parcel.writeInt(icon)
        parcel.writeString(systemMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bot> {
        override fun createFromParcel(parcel: Parcel): Bot {
            // systemMessage is asserted non-null because writeToParcel always writes the non-null
            // property, while content may come back null.
            return Bot(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Bot?> {
            return arrayOfNulls(size)
        }
    }
}
