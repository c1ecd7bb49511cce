/*
 * Handles pushes in two ways. A push whose targetWidget is smartlook is rebroadcast to every
 * receiver registered for the package-prefixed adapter action and reported as handled. Any other
 * push becomes a displayable message carrying analytics ids and is left for display. The broadcast
 * bundle merges the notification title and body with the raw data map, and receivers read it under
 * the REMOTE_MESSAGE extra.
 */
package com.intuit.turbotax.platform.pushnotifications.message

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.intuit.turbotax.platform.pushnotifications.service.IncomingRemoteMessage
import com.intuit.turbotax.platform.pushnotifications.service.ParsedRemoteMessage

// Recipe keys
private const val PNG_DATA = "data"
private const val PNG_PAYLOAD = "payload"

// Analytic keys
private const val PNG_PUSH_ID = "pushID"
private const val PNG_RECIPE_ID = "recipeID"
private const val PNG_TEST_ID = "testID"
const val PNG_CAMPAIGN_ID = "campaignId"
const val PNG_CAMPAIGN_NAME = "campaignName"
const val PNG_CAMPAIGN_APP_ID = "campaignAppId"

internal class PngFCMMessageHandler(private val context: Context) : MessageHandler {

    override val priority: Priority = Priority.LOW

    companion object {
        /**
         * The action is appended to context.packageName, so for a package com.example the full
         * action is com.example.intent.PUSH_ADAPTER_MESSAGE_RECEIVED.
         */
        const val ACTION_PUSH_ADAPTER_MESSAGE_RECEIVED =
            ".intent.PUSH_ADAPTER_MESSAGE_RECEIVED" // has to start with "."

        const val REMOTE_MESSAGE = "pushAdapterRemoteMessage"

        private const val SMARTLOOK = "smartlook"
        private const val TARGET_WIDGET = "targetWidget"

        private const val TITLE_FIELD_KEY = "title"
        private const val BODY_FIELD_KEY = "body"
    }

    override fun parseMessage(remoteMessage: RemoteMessage): IncomingRemoteMessage {
        val data = remoteMessage.data

        // Calling equals on the constant is null-safe, so a push without targetWidget falls
        // through to the normal path.
        if (SMARTLOOK.equals(data[TARGET_WIDGET])) {
            val intent =
                Intent(context.packageName + ACTION_PUSH_ADAPTER_MESSAGE_RECEIVED)
            addComponentAndSendBroadcast(context, intent, remoteMessage)
            return IncomingRemoteMessage(wasHandledInternally = true, message = null)
        }

        /**
         * For a more traditional notification
         */
        val fields = remoteMessage.from
        // The text comes from data, or from payload when data is absent. The same string is used
        // as both title and message, and both may be null.
        val payload = data[PNG_DATA] ?: data[PNG_PAYLOAD]

        // Missing analytics keys become empty strings rather than null.
        val pushId = data[PNG_PUSH_ID] ?: ""
        val recipeId = data[PNG_RECIPE_ID] ?: ""
        val testId = data[PNG_TEST_ID] ?: ""
        val campaignId = data[PNG_CAMPAIGN_ID] ?: ""
        val campaignName = data[PNG_CAMPAIGN_NAME] ?: ""
        val campaignAppId = data[PNG_CAMPAIGN_APP_ID] ?: ""

        val analyticsParams = ParsedRemoteMessage(
            data = data,
            title = payload,
            from = fields,
            message = payload,
            pushId = pushId,
            recipeId = recipeId,
            testId = testId,
            campaignId = campaignId,
            campaignName = campaignName,
            campaignAppId = campaignAppId
        )

        return IncomingRemoteMessage(
            wasHandledInternally = false,
            message = analyticsParams
        )
    }

    /**
     * Only receivers matching the intent's action are found. With a null package manager or no
     * matches, nothing is sent.
     */
    fun addComponentAndSendBroadcast(context: Context, intent: Intent, remoteMessage: RemoteMessage) {
        val receiverList: List<ResolveInfo>? =
            context.packageManager?.queryBroadcastReceivers(intent, 0)
        val bundle = Bundle()
        if (remoteMessage.notification?.title != null) {
            bundle.putString(TITLE_FIELD_KEY, remoteMessage.notification?.title)
        }
        if (remoteMessage.notification?.body != null) {
            bundle.putString(BODY_FIELD_KEY, remoteMessage.notification?.body)
        }
        // Data entries are put after title and body, so a data key named title or body overwrites
        // the notification's value.
        for ((key, value) in remoteMessage.data) {
            bundle.putString(key, value)
        }
        receiverList?.forEach {
            // Each receiver gets its own copy of the intent with an explicit component, so every
            // broadcast goes straight to that one receiver.
            val i = Intent(intent)
            i.putExtra(REMOTE_MESSAGE, bundle)
            val componentName = ComponentName(
                it.activityInfo.applicationInfo.packageName,
                it.activityInfo.name
            )
            i.component = componentName
            context.sendBroadcast(i)
        }
    }

}
