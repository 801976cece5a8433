/*
 * Declares a view model that adds nothing to BaseViewModel's inherited behaviour.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel

class CategoryViewModel : BaseViewModel()
