/*
 * Plays the bundled chat-message sound through the ringtone service and logs the outcome under one
 * event name, tagged with the live agent chat id.
 */
package com.intuit.turbotaxuniversal.audio

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R

class AudioManager(
    private val context: Context,
    private val loggingDelegate: ILoggingDelegate
) {
    companion object {
        private const val LOG_EVENT_AUDIO_NOTIFICATION = "live_chat_audio_notification"
    }

    fun playMessageNotificationSound() {
        try {
            // Builds an android.resource URI from the app package name and the raw resource id, so
            // the bundled sound is addressed without a file path.
            val audioUri = Uri.parse("android.resource://${context.packageName}/${R.raw.ttw_chat_message_recieved}")
            val ringtone = RingtoneManager.getRingtone(context, audioUri)
            ringtone.play()
            loggingDelegate.log(
                LogLevelType.info,
                LOG_EVENT_AUDIO_NOTIFICATION,
                mapOf("id" to "liveAgentChat")
            )
        } catch (e: Exception) {
            // Any exception from parsing, ringtone lookup or playback is caught here and logged at
            // error level with its message, so nothing reaches the caller.
            loggingDelegate.log(
                LogLevelType.error,
                LOG_EVENT_AUDIO_NOTIFICATION,
                mapOf("id" to "liveAgentChat", "errorMessage" to e.message)
            )
        }
    }
}
