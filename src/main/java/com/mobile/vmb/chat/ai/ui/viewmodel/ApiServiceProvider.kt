/*
 * Supplies an ApiService by building a new OpenAiClient and creating the service from it on each
 * invoke.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.api.ApiService
import com.mobile.vmb.chat.ai.data.api.OpenAiClient
import unnamed.Function0Callback

internal object ApiServiceProvider : Function0Callback<ApiService> {
    override fun invoke(): ApiService {
        return OpenAiClient().create(ApiService::class.java)
    }
}
