/*
 * Holds a titled group of text entries, mapped from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Category(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: List<String> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The title is written before the list, which is the order createFromParcel reads them
        // back.
        parcel.writeString(title)
        parcel.writeStringList(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Both assertions hold for parcels written by writeToParcel, since title and content
            // are never null there. The list is rebuilt as a new ArrayList.
            return Category(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
