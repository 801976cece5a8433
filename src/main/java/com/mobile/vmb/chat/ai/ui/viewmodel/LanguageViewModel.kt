/*
 * Supplies the language picker's choices as a fixed list of six Lang entries, each with an ISO
 * 639-1 code, a display label, a flag drawable and a selection flag from isMatchLang. The list is
 * built inside a TaskExecutor task, and onDone is called from that task with the entries in the
 * order added.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.model.Lang
import com.uniapi.chatai.R
import unnamed.TaskExecutor

class LanguageViewModel : BaseViewModel() {
    var lang: Lang = Lang()


    fun getLang(onDone: (List<Lang>) -> Unit) {
        TaskExecutor.execute {

            val listLanguage = ArrayList<Lang>()
            listLanguage.add(Lang("en", "English", R.drawable.flag_united_kingdom, isMatchLang("en")))
            listLanguage.add(Lang("fr", "France", R.drawable.flag_france, isMatchLang("fr")))
            listLanguage.add(Lang("es", "Spanish", R.drawable.flag_spanish, isMatchLang("es")))
            listLanguage.add(Lang("hi", "India", R.drawable.flag_india, isMatchLang("hi")))
            listLanguage.add(Lang("pt", "Portugal", R.drawable.flag_portugal, isMatchLang("pt")))
            listLanguage.add(Lang("vi", "Vietnamese", R.drawable.flag_vietnam, isMatchLang("vi")))
            onDone(listLanguage)
        }
    }
}
