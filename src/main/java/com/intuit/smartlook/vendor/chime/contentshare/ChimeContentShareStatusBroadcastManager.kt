/*
 * Broadcasts content share session state changes within the app: onStatusChanged puts the state's
 * enum name into an intent with a fixed action and sends it through LocalBroadcastManager on the
 * shared application context.
 */
package com.intuit.smartlook.vendor.chime.contentshare

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState

internal class ChimeContentShareStatusBroadcastManager {

    companion object {
        fun onStatusChanged(newStatus: ChimeContentShareSessionState) {
            val contentShareIntent = Intent().apply {
                action = "ChimeContentShareStatus"
                putExtra(
                    "ChimeContentSourceEvent",
                    newStatus.name
                )
            }
            // With no stored context the broadcast is dropped silently; receivers get the state as
            // its name string, such as PAUSED.
            SmartlookInfo.context?.apply {
                LocalBroadcastManager.getInstance(this).sendBroadcast(contentShareIntent)
            }
        }
    }

}
