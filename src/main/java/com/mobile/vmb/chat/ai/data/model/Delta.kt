/*
 * Holds the text fragment of one streamed reply, named content in JSON, and copies it through
 * Android Parcels as a single nullable string.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Delta(
    @SerializedName("content")
    val content: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Delta> {
        override fun createFromParcel(parcel: Parcel): Delta {
            return Delta(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Delta?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This one string is the whole parcel layout, so createFromParcel reads exactly one string
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

}
