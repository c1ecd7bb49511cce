/*
 * Listens on the app-local broadcast bus for a single action and turns its JSON extra into a
 * presence model for the persistent UI view model. Registration happens in the constructor, so
 * creating an instance starts delivery, and unSubscribeToPUIDataReceiver must be called to stop
 * it.
 */
package com.intuit.smartlook.core.view.persistentui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel

/**
 * Registers a local broadcast receiver for the customer presence detected event
 * and forwards its data to the persistent UI view model.
 */
internal class PersistentUIBroadcastReceiver : BroadcastReceiver() {
    init {
        // If no context is available yet, registration is skipped and this receiver gets no
        // broadcasts.
        registerReciever()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "SHOW_PUI_CUSTOMER_PRESENCE_DETECTED" -> {
                // A missing extra is replaced by an empty string before parsing.
                val data = intent?.getStringExtra("CUSTOMER_PRESENCE_DETECTED_DATA")
                        ?: ""
                // A new Gson instance parses each broadcast; the JSON must match the fields of
                // CustomerPresenceDetectedModel.
                val model = Gson().fromJson(data, CustomerPresenceDetectedModel::class.java)

                ConsoleLogUtil.log("PresenceDetectedFlow", "Receiving PUI_CUSTOMER_PRESENCE_DETECTED ")
                CoreViewModelProvider.getPersistentUIViewModel().onPersistentUiDataReceived(model)
            }
        }
    }

    private fun registerReciever() {
        val localBroadcastManager = SmartlookInfo.context?.let {
            LocalBroadcastManager.getInstance(it)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("SHOW_PUI_CUSTOMER_PRESENCE_DETECTED")

        // for presence detected
        localBroadcastManager?.registerReceiver(this@PersistentUIBroadcastReceiver, intentFilter)
    }

    /**
     * Undoes the registration made at construction, and it needs the context to be available
     * again.
     */
    fun unSubscribeToPUIDataReceiver(){
        val localBroadcastManager = SmartlookInfo.context?.let {
            LocalBroadcastManager.getInstance(it)
        }
        localBroadcastManager?.unregisterReceiver(this@PersistentUIBroadcastReceiver)

    }
}
