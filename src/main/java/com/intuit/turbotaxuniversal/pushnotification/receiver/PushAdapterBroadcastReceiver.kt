/*
 * Handles push-adapter broadcasts by copying the string entries of a bundle extra into a map. When
 * that map's targetWidget entry is exactly "smartlook", the map is logged at debug level and
 * handed to Smartlook as a JSON string. Payloads aimed at any other widget are collected but then
 * dropped.
 */
package com.intuit.turbotaxuniversal.pushnotification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.core.Smartlook
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushAdapterBroadcastReceiver : Hilt_PushAdapterBroadcastReceiver() {

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    override fun onReceive(context: Context, intent: Intent) {

        super.onReceive(context, intent)
        val targetAction = "${context.packageName}$ACTION_PUSH_ADAPTER_MESSAGE_RECEIVED"
        // The action must equal the package name followed by the suffix constant. Other actions
        // are ignored.
        if (intent.action == targetAction) {

            onPushReceived(intent)
        }
    }

    fun onPushReceived(intent: Intent) {

        val pushMessagePayload = intent.getBundleExtra(REMOTE_MESSAGE)

        val map = hashMapOf<String, String>()
        // A missing bundle, or one with no keys, returns before any logging or Smartlook call.
        if (pushMessagePayload == null || pushMessagePayload.keySet().isEmpty())
            return

        for (remoteMessageKey in pushMessagePayload.keySet()) {
            // Bundle.getString gives null for non-string values, so those entries are skipped
            // rather than copied.
            val payloadValue = pushMessagePayload.getString(remoteMessageKey)
            if (payloadValue != null) {

                // Only the else branch exists, so every string entry is copied under its own key.
                when(remoteMessageKey) {
                    else -> {
                        map[remoteMessageKey] = payloadValue
                    }
                }
            }
        }

        // The comparison is case-sensitive. A payload without targetWidget yields null here, which
        // never equals the constant.
        if (SMARTLOOK.equals(map[TARGET_WIDGET], ignoreCase = false)) {

            loggingDelegate.log(LogLevelType.debug, LOG_EVENT_PUSH_ADAPTER_RECEIVED, map.toMap())
            // Gson writes the map as a flat JSON object of strings, for example
            // {"targetWidget":"smartlook","k":"v"}.
            Smartlook.getInstance().handleEvent(Gson().toJson(map).toString())
        }

    }

    companion object {

        const val ACTION_PUSH_ADAPTER_MESSAGE_RECEIVED = ".intent.PUSH_ADAPTER_MESSAGE_RECEIVED"
        const val REMOTE_MESSAGE = "pushAdapterRemoteMessage"
        private const val TARGET_WIDGET = "targetWidget"
        private const val SMARTLOOK = "smartlook"
        private const val LOG_EVENT_PUSH_ADAPTER_RECEIVED = "push_adapter_received_with_extra"
    }
}
