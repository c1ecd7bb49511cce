/*
 * Handles a rejoin by asking the app's UI to show a persistent prompt for a detected customer
 * presence. handleEvent checks that data is present, and logs a drop to the customer presence
 * logging set if it is not. showPersistentUi then serialises the model to JSON with Gson and sends
 * it as an in-process local broadcast.
 */
package com.intuit.smartlook.foundation.rejoinHandlers.puiRejoin

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.customerPresence.ICustomerPresenceLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.rejoinHandlers.IRejoinHandler

internal object PuiRejoinHandler : IRejoinHandler {

    private val mLogging: ICustomerPresenceLogging by lazy {
        SmartlookLoggingModelSet.customerPresenceLogging
    }

    /**
     * Null is the only case dropped here; any non-null model is forwarded without checking its
     * fields.
     */
    override suspend fun handleEvent(rejoinData: CustomerPresenceDetectedModel?) {

        val presenceData = rejoinData ?: run {
            // Log here for invalid data being dropped
            mLogging.logRejoinDroppedDataInvalid()
            return
        }

        showPersistentUi(presenceData)

    }

    private fun showPersistentUi(presenceData: CustomerPresenceDetectedModel) {

        ConsoleLogUtil.log("PresenceDetectedFlow", "Local broadcast to show PUI")

        // Receivers must match this action string and read the extra under this key, parsing it
        // back as JSON of CustomerPresenceDetectedModel.
        val intent = Intent().apply {
            action = "SHOW_PUI_CUSTOMER_PRESENCE_DETECTED"
            putExtra("CUSTOMER_PRESENCE_DETECTED_DATA", Gson().toJson(presenceData))
        }

        // If no context is stored, the broadcast is skipped without any log, since
        // LocalBroadcastManager needs a context to get its instance.
        SmartlookInfo.context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

}
