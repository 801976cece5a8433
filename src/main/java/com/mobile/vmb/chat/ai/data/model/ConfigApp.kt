/*
 * Holds app settings read from JSON by Gson, covering message limits, ad counts, VIP state and a
 * JSON string that describes the starting VIP purchase. It can be passed through Android Parcels,
 * and infoIapVip turns the stored string into an InfoIapVip object.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import unnamed.DataUtils

@Keep
data class ConfigApp(
    val maxLengthMess: Long = 3000,
    var numberMessCreate: Long = 10,
    val numberWatchAds: Long = 5,
    @SerializedName("secretKey")
    val secretKey: String? = null,
    var isVip: Boolean = false,
    val isShowGiftBox: Boolean = false,
    val numberInterShow: Long = 2,
    @SerializedName("info_iap_vip_start")
    val infoVipStart: String? = null,
    var isShowAdsBannerBottomChat: Boolean = false,
    @SerializedName("percent_auto_pass_native_language")
    val percentAutoPassNativeLanguage: Long = 100
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ConfigApp> {
        override fun createFromParcel(parcel: Parcel): ConfigApp {
            // Reads the ten values in exactly the order writeToParcel writes them, and any nonzero
            // int read for a boolean means true.
            return ConfigApp(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ConfigApp?> {
            return arrayOfNulls(size)
        }
    }

    fun infoIapVip(): InfoIapVip {
        // When DataUtils reports no stored string, a fixed weekly default is returned without
        // parsing; otherwise Gson parses the string, and a new Gson is built on each call.
        return if (DataUtils.isNullOrEmpty(infoVipStart)) {
            InfoIapVip("weekly_start", "week", "sub", 3)
        } else {
            Gson().fromJson(infoVipStart, InfoIapVip::class.java)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(maxLengthMess)
        parcel.writeLong(numberMessCreate)
        parcel.writeLong(numberWatchAds)
        parcel.writeString(secretKey)
        // Booleans are written as 1 or 0 because the reader compares the int against zero.
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeInt(if (isShowGiftBox) 1 else 0)
        parcel.writeLong(numberInterShow)
        parcel.writeString(infoVipStart)
        parcel.writeInt(if (isShowAdsBannerBottomChat) 1 else 0)
        parcel.writeLong(percentAutoPassNativeLanguage)
    }
}
