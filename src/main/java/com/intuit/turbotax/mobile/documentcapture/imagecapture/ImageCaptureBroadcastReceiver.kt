/*
 * Turns capture analytics broadcasts into info-level log entries through the injected logging
 * delegate, naming each entry from the UI element id and the event name.
 */
package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.content.Context
import android.content.Intent

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ImageCaptureBroadcastReceiver: Hilt_ImageCaptureBroadcastReceiver() {

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects loggingDelegate inside onReceive, so this call must come
        // first.
        super.onReceive(context, intent)

        val event = intent.getSerializableExtra("event_properties") as Map<*, *>
        var logEventName = intent.getStringExtra("event_name") ?: "unknown"
        // With element id btn and event name tap, the name logged is btn-tap.
        val uiElement = event.get("event.properties.ui_element.id")

        uiElement?.let {
            logEventName = "${uiElement}-${logEventName}"
        }

        loggingDelegate.log(LogLevelType.info, logEventName, mapOf())
    }
}
