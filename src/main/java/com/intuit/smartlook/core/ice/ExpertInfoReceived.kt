/*
 * Handles an expert info message as soon as it is constructed. It parses the JSON, drops a payload
 * that fails isValidInfo, and otherwise passes its expertInfo to the meeting state view model.
 */
package com.intuit.smartlook.core.ice

import com.google.gson.Gson
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.model.ExpertInfoReceivedModel
import com.intuit.smartlook.foundation.model.isValidInfo

internal class ExpertInfoReceived(private val mData: String) : Events {

    init {
        onEventReceived()
    }

    override fun onEventReceived() {
        val payload = Gson().fromJson(mData, ExpertInfoReceivedModel::class.java)
        // An invalid payload is dropped silently, with no logging and no view model update.
        if (!payload.isValidInfo()) return
        CoreViewModelProvider.getMeetingStateStateViewModel().onExpertInfoReceivedFromICE(payload.expertInfo)
    }
}
