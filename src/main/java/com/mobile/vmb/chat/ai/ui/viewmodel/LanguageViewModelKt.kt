/*
 * getLangDefault gives the default locale's language code in lower case, such as "en" for an
 * English locale.
 */
@file:JvmName("LanguageViewModelKt")

package com.mobile.vmb.chat.ai.ui.viewmodel

import java.util.Locale

fun getLangDefault(): String = Locale.getDefault().getLanguage().lowercase()

fun isMatchLang(code: String): Boolean {
    return false
}
