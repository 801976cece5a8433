/*
 * Names whether the app is in the foreground or the background.
 */
package com.melnovio.mod.appstate;

public enum AppState {
    FOREGROUND,
    BACKGROUND
}
