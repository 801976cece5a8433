package com.mobile.vmb.chat.ai.data.model

import com.google.gson.annotations.SerializedName

/**
 * The subscription offered on the premium screen (remote config "info_iap_vip_start"): product
 * id, period label, product type and trial length in days.
 */
data class InfoIapVip(
    @SerializedName("id") val id: String,
    @SerializedName("time") val time: String,
    @SerializedName("type") val type: String,
    @SerializedName("numberDay") val numberDay: Int?,
)
