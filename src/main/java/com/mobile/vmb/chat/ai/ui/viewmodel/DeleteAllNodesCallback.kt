package com.mobile.vmb.chat.ai.ui.viewmodel

import unnamed.OnValueCallback
import unnamed.UnitValue

internal object DeleteAllNodesCallback : OnValueCallback<UnitValue, UnitValue> {
    /**
     * Returns UnitValue for any input and does nothing else.
     */
    override fun invoke(it: UnitValue): UnitValue = UnitValue
}
