/*
 * Alarm time as plain hour and min ints, without range checks.
 */
package com.mobile.vmb.chat.ai.data.model.alarm;

public class AlarmData {

    public int hour;
    public int min;

}
