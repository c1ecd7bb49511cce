/*
 * Handles a customer presence event as soon as it is constructed. It logs the raw JSON, parses it
 * with Gson into the presence model and hands the model to the foundation view model. No other
 * call is needed after creation.
 */
package com.intuit.smartlook.core.ice

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.coreicemanager.ICoreIceManagerLogging
import com.intuit.smartlook.foundation.base.FoundationViewModelProvider
import com.intuit.smartlook.foundation.ice.Events
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.viewModel.FoundationViewModel

internal class CustomerPresenceDetected(private val mData: String) : Events {

    // region instance accessing objects
    private val mLogging: ICoreIceManagerLogging by lazy { SmartlookLoggingModelSet.coreIceManagerLogging }
    /**
     * Declared above the init block so it is already assigned when onEventReceived runs during
     * construction; placed below init, it would still be unset at that point.
     */
    private val mViewModel: FoundationViewModel = FoundationViewModelProvider.foundationViewModel
    // endregion

    init {
        onEventReceived()
    }

    override fun onEventReceived() {
        mLogging.logCustomerPresenceDetectedReceived(mData)
        val payload = Gson().fromJson(mData, CustomerPresenceDetectedModel::class.java)
        mViewModel.onCustomerPresenceDetected(payload)
    }
}
