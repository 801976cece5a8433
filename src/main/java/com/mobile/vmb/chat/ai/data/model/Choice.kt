/*
 * Holds one streamed choice, read from JSON through Gson field names, with a content delta, its
 * index and a finish reason. It also travels through Android Parcels, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with each nullable delta and
 * index preceded by an int flag.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Choice(
    @SerializedName("delta")
    val delta: Delta? = Delta(),

    @SerializedName("index")
    val index: Int? = 0,

    @SerializedName("finish_reason")
    val finishReason: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            // A flag of 0 yields null without reading further, so a null index is written as one
            // int and reads back as null rather than 0.
            return Choice(
                parcel.readInt().takeIf { it != 0 }?.let { Delta.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (delta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            delta.writeToParcel(parcel, flags)
        }
        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
        parcel.writeString(finishReason)
    }
}
