/*
 * Turns an incoming push message into a posted Android notification, reports its delivery, and
 * reacts to new push tokens. onMessageReceived first registers the notification channel and then
 * calls notify. notify sets the launch intent's action and extras, builds the notification and,
 * only when a parsed message exists, posts it and calls sendPushEventToPNG. That step copies the
 * message data into the push client bundle for tracking. Below Android R it also records a
 * delivered beacon, either at once or as a pre-launch bundle kept on the data model. onNewToken
 * stores the token, emits it to the repository on the injected coroutine scope, and reinitialises
 * both push SDKs once the device id is set.
 */
package com.intuit.turbotax.platform.pushnotifications.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobile.png.sdk.PushClient
import com.intuit.mobile.png.sdk.exception.PNGClientException
import com.intuit.mobile.png.sdk.util.Util
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager
import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager
import com.intuit.turbotax.platform.pushnotifications.R
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationBeacons
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationDataModel
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider
import com.intuit.turbotax.platform.pushnotifications.config.AndroidConfig
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository
import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every notification is posted under this one id, so each new push replaces the previous one
 * instead of stacking.
 */
const val GENERAL_PUSH_NOTIFICATION_ID = 1001

class FCMListenerServiceDelegate @Inject constructor(
    private val appDataModelProvider: AppDataModelProvider,
    private val pushNotificationManager: PushNotificationManager,
    private val pushAdapterNotificationManager: PushAdapterNotificationManager,
    private val pushClient: PushClient,
    private val pushBeacons: PushNotificationBeacons,
    private val resources: PushNotificationResources,
    private val pushNotificationRepository: PushNotificationRepository,
    private val coroutineScope: CoroutineScope,
    private val pushNotificationDataModel: PushNotificationDataModel,
    private val androidConfig: AndroidConfig,
    private val loggingDelegate: ILoggingDelegate,
) {

    fun onMessageReceived(
        incomingRemoteMessage : IncomingRemoteMessage,
        notificationManager : NotificationManager,
        appContext: Context,
        notificationIntent: Intent,
        pendingIntent: PendingIntent,
        notificationBuilder: NotificationCompat.Builder,
        pushClientBundle: Bundle,
        preLaunchBeacon: Bundle
    ) {
        // The channel is created before notify posts anything. On Android O and later, a repeated
        // call with the same channel id updates the existing channel's name and description rather
        // than adding a second channel.
        initChannels(appContext, notificationManager)
        // A null parsed message still flows through notify, which then builds the notification but
        // neither posts nor tracks it.
        notify(
            incomingRemoteMessage.message,
            notificationIntent,
            pendingIntent,
            notificationBuilder,
            pushClientBundle,
            preLaunchBeacon,
            appContext,
            notificationManager
        )
    }

    fun onNewToken(token: String, context: Context) {
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_FCM_LISTENER_SERVICE,
            mapOf(LOG_KEY_TOKEN to token)
        )
        Util.setCurrentToken(token, context)
        // launch returns at once, so the SDK initialisation below can run before the repository
        // has emitted the token.
        coroutineScope.launch {
            pushNotificationRepository.emitNewToken(token)
        }
        // Both SDKs are reinitialised only when the device id is already set; otherwise the token
        // is only stored and emitted.
        if (appDataModelProvider.isDeviceIdInitialized()) {
            pushNotificationManager.initPushNotificationSDK()
            pushAdapterNotificationManager.initPushAdapterSDK()
        }
    }

    private fun notify(
        parsedRemoteMessage: ParsedRemoteMessage?,
        notificationIntent: Intent,
        pendingIntent: PendingIntent,
        notificationBuilder: NotificationCompat.Builder,
        pushClientBundle: Bundle,
        preLaunchBeacon: Bundle,
        appContext: Context,
        notificationManager: NotificationManager
    ) {
        // A null message and a null or empty campaignId both count as having no campaign.
        val hasValidCampaignId =
            !parsedRemoteMessage?.campaignId.isNullOrEmpty()
        // Messages that share a campaignId get the same action string, and Intent equality
        // compares the action.
        val intentAction = if (hasValidCampaignId) {
            parsedRemoteMessage?.campaignId
        } else {
            // A unique action for each message with no campaignId, so that each Intent is different.
            System.currentTimeMillis().toString()
        }

        val message = parsedRemoteMessage?.message

        val pushId = parsedRemoteMessage?.pushId
        val campaignId = parsedRemoteMessage?.campaignId
        val recipeId = parsedRemoteMessage?.recipeId
        val testId = parsedRemoteMessage?.testId
        val campaignName = parsedRemoteMessage?.campaignName
        val campaignAppId = parsedRemoteMessage?.campaignAppId

        // When the message is null, every extra below is stored with a null value under its key.
        notificationIntent.action = intentAction
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        notificationIntent.putExtra("LAUNCH_FROM_PNG", true)
        notificationIntent.putExtra("PNG_PUSH_ID", pushId)
        notificationIntent.putExtra("PNG_RECIPE_ID", recipeId)
        notificationIntent.putExtra("PNG_TEST_ID", testId)
        notificationIntent.putExtra("PNG_CAMPAIGN_ID", campaignId)
        notificationIntent.putExtra("PNG_CAMPAIGN_NAME", campaignName)
        notificationIntent.putExtra("PNG_CAMPAIGN_APP_ID", campaignAppId)

        val notificationIcon = resources.notificationIcon
        // Falls back to the bundled drawable when no icon is configured. The title comes from the
        // message and the collapsed text from a fixed string resource, while the message body only
        // shows in the expanded BigTextStyle.
        notificationBuilder.setSmallIcon(notificationIcon ?: R.drawable.ic_stat_notify_msg1)
            .setContentTitle(parsedRemoteMessage?.title)
            .setContentText(appContext.getString(resources.pushNotificationTitle))
            .setContentIntent(pendingIntent)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
            ).setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        // Built before the null check, so the builder is configured and built even when nothing is
        // posted.
        val notificationBuilderCompat = notificationBuilder.build()

        if (parsedRemoteMessage != null) {
            notificationManager.notify(GENERAL_PUSH_NOTIFICATION_ID, notificationBuilderCompat)
            sendPushEventToPNG(parsedRemoteMessage, pushClientBundle, preLaunchBeacon)
        }
    }

    /**
     * Creates an Android Notification Channel with id, name and description taken from
     * String resources. Does nothing below Android O.
     *
     * @param context App context required for retrieving channel id and name String resource values
     * @param notificationManager Registers the push Notification Channel
     */
    private fun initChannels(
        context: Context,
        notificationManager: NotificationManager
    ) {
        if (androidConfig.SDKInt >= Build.VERSION_CODES.O) {
            val channelId = context.getString(resources.channelId)
            val channelName = context.getString(resources.channelName)
            val channelDescription = context.getString(resources.channelDescription)
            // default level importance constant
            val importance = IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(
                    channelId,
                    channelName,
                    importance
                )
            channel.description = channelDescription
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Durations are in milliseconds and alternate between off and on, starting with a 100
            // ms wait; the pulses rise to 500 ms and fall back.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 100)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Sends push event to Push Client after push message has been properly configured
     */
    private fun sendPushEventToPNG(
        parsedRemoteMessage: ParsedRemoteMessage,
        pushClientBundle: Bundle,
        preLaunchBeacon: Bundle
    ) {
        try {
            // Data entries overwrite any earlier value under the same key in the caller's bundle.
            for ((key, value) in parsedRemoteMessage.data) {
                pushClientBundle.putString(key, value)
            }
            // A PNGClientException from tracking is only logged, and the beacon step below still
            // runs.
            pushClient.trackPushEvent(parsedRemoteMessage.from, pushClientBundle)
        } catch (e: PNGClientException) {
            loggingDelegate.log(
                LogLevelType.error,
                "Exception occurred initializing PNG client",
                mapOf("errorMessage" to e.message)
            )
        }

        // On Android R and later neither branch runs, so no delivered beacon is recorded here.
        // When analytics is already initialised, the beacon is sent at once.
        if (androidConfig.SDKInt < Build.VERSION_CODES.R && appDataModelProvider.isAnalyticsInitialized()) {
            pushBeacons.pushNotificationDelivered(
                parsedRemoteMessage.pushId,
                parsedRemoteMessage.recipeId,
                parsedRemoteMessage.testId
            )
        } else if (androidConfig.SDKInt < Build.VERSION_CODES.R) {
            // Without analytics, the ids, campaign fields and message text go into the pre-launch
            // bundle, tagged with a beacon type, and the bundle is handed to the data model
            // instead of being sent.
            preLaunchBeacon.putString(
                "STARTUP_PRELAUNCH_BEACON_TYPE",
                "PUSH_NOTIFICATION_BEACON_DELIVERED"
            )
            preLaunchBeacon.putString("PNG_PUSH_ID", parsedRemoteMessage.pushId)
            preLaunchBeacon.putString(
                "PNG_RECIPE_ID",
                parsedRemoteMessage.recipeId
            )
            preLaunchBeacon.putString("PNG_TEST_ID", parsedRemoteMessage.testId)
            preLaunchBeacon.putString(
                "PNG_CAMPAIGN_ID",
                parsedRemoteMessage.campaignId
            )
            preLaunchBeacon.putString(
                "PNG_CAMPAIGN_NAME",
                parsedRemoteMessage.campaignName
            )
            preLaunchBeacon.putString(
                "PNG_CAMPAIGN_APP_ID",
                parsedRemoteMessage.campaignAppId
            )
            preLaunchBeacon.putString("PNG_PUSH_TEXT", parsedRemoteMessage.message)
            pushNotificationDataModel.addPreLaunchBeacon(preLaunchBeacon)
        }
    }

    companion object {
        /**
         * Event name and map key used for the log entry written by onNewToken.
         */
        private const val LOG_EVENT_FCM_LISTENER_SERVICE = "fcm_listener_service"
        private const val LOG_KEY_TOKEN = "token"
    }
}
