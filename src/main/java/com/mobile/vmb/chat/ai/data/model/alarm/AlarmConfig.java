/*
 * Holds alarm entries that Gson parses from the JSON "data" array.
 */
package com.mobile.vmb.chat.ai.data.model.alarm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmConfig {

    @SerializedName("data")
    public List<AlarmData> data;

}
