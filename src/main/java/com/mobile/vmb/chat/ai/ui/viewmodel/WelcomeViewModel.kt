/*
 * Supplies the onboarding pages as a fixed list of three text-and-image pairs taken from app
 * resources.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.model.Welcome
import com.uniapi.chatai.R
import unnamed.AppContextHolder

class WelcomeViewModel : BaseViewModel() {

    /**
     * This is a getter, so every read builds a new list and looks the strings up again through the
     * app context.
     */
    val welcome: List<Welcome>
        get() = listOf(
            Welcome(
                AppContextHolder.getApp().getString(R.string.wc_1),
                R.drawable.ic_wc_1
            ),
            Welcome(
                AppContextHolder.getApp().getString(R.string.wc_2),
                R.drawable.ic_wc_2
            ),
            Welcome(
                AppContextHolder.getApp().getString(R.string.wc_3),
                R.drawable.ic_wc_3
            )
        )
}
