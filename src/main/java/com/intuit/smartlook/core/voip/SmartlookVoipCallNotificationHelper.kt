/*
 * Shows an incoming VoIP call notification from a push payload. triggerCallNotification stores the
 * payload in companion state, and the lazily created singleton then starts the notification
 * service with the show-incoming action. If the service start throws, the notification is posted
 * directly and the failure is logged. getCallerName and getVoipCallTimeoutDuration read the stored
 * payload, so they reflect the latest trigger until clearInstance resets both the instance and the
 * payload.
 */
package com.intuit.smartlook.core.voip

import android.content.Intent
import android.os.Build
import android.text.TextUtils

import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.action.payload.voip.SmartlookVoipPushPayload
import com.intuit.smartlook.core.notification.SmartlookNotificationFactory
import com.intuit.smartlook.core.notification.type.SmartlookNotificationType
import com.intuit.smartlook.core.voip.service.SmartlookVoipCallNotificationService
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.AppConstant
import com.intuit.smartlook.foundation.service.SystemServiceProvider

class SmartlookVoipCallNotificationHelper private constructor() {

    private val mLogging: ISmartlookVoipLogging by lazy {
        SmartlookLoggingModelSet.voipLogging
    }

    companion object {

        private var sInstance: SmartlookVoipCallNotificationHelper? = null
        private var sPayload: SmartlookVoipPushPayload? = null

        /**
         * The second null check inside the lock stops two callers that both saw null from each
         * building an instance.
         */
        fun getInstance(): SmartlookVoipCallNotificationHelper {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = SmartlookVoipCallNotificationHelper()
                    }
                }
            }
            return sInstance!!
        }

        private fun setPayload(payload: SmartlookVoipPushPayload) {
            sPayload = payload
        }

        fun clearInstance() {
            sInstance = null
            sPayload = null
        }

        fun triggerCallNotification(payload: SmartlookVoipPushPayload) {
            // The payload is stored before the service starts, so the getters see this call's
            // values.
            setPayload(payload)
            getInstance().startVoipCallNotificationService()
        }

        /**
         * Returns an empty string when resources are unavailable. Otherwise it returns the payload
         * caller name if that is non-empty, else the backup title formatted with the client value.
         */
        fun getCallerName(): String {
            val resources = SmartlookInfo.resources ?: return ""

            return if (TextUtils.isEmpty(sPayload?.callerName).not()) {
                sPayload?.callerName
            } else {
                resources.getString(R.string.notification_title_backup, SmartlookConfiguration.getClient().value)
            }!!
        }

        fun getVoipCallTimeoutDuration(): Long {
            // Falls back to 15000 when no payload is stored or its timeout is null.
            return sPayload?.timeoutDuration ?: 15000L
        }
    }

    private fun startVoipCallNotificationService() {
        SmartlookInfo.context?.let { context ->
            if (SmartlookConfiguration.isInCall().not()) {
                SmartlookConfiguration.setIsVoipPushActive(true)
            }

            ConsoleLogUtil.log("VoipFlow", "showIncomingCallNotification setVoipPushActive to true")
            val intent =
                Intent(context, SmartlookVoipCallNotificationService::class.java).apply {
                    action = "ACTION_SHOW_INCOMING_CALL_NOTIFICATION"
                }
            try {
                // API 26 and later use startForegroundService for this start, and older versions
                // use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                ConsoleLogUtil.log(e.message.toString())
                // A notification is still shown, the service is not.
                showIncomingVoipCallNotificationWithoutService()
                mLogging.logForegroundServiceStartFailed(e.message.toString())
            }
        }
    }

    /**
     * Show incoming VoIP call notification without service.
     */
    private fun showIncomingVoipCallNotificationWithoutService() {
        ConsoleLogUtil.log("Showing incoming voip notification without service")
        // Returns without notifying if either the notification manager or the built notification
        // is null.
        val notificationManager = SystemServiceProvider.getNotificationManager() ?: return
        val notification = SmartlookNotificationFactory
            .getNotification(SmartlookNotificationType.VOIP_INCOMING)
            .getNotification() ?: return

        // A fixed id is used, so posting again with the same id replaces the existing
        // incoming-call notification.
        notificationManager.notify(AppConstant.Notification.NOTIFICATION_ID_VOIP_INCOMING_CALL, notification)
    }
}
