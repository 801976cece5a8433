package com.mobile.vmb.chat.ai.ui.viewmodel

import unnamed.OnValueCallback
import unnamed.UnitValue

internal object DeleteNodesSubscriber : OnValueCallback<UnitValue, UnitValue> {
    /**
     * Logs and passes UnitValue through unchanged.
     */
    override fun invoke(it: UnitValue): UnitValue {
        println("LOLLLLL subscribe")
        return UnitValue
    }
}
