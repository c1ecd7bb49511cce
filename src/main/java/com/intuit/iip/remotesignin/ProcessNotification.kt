/*
 * Turns a push message's data map into a high-priority system notification that opens
 * RemoteSignInApprovalActivity when tapped. It checks, in order, the push feature flag, the
 * required payload keys and that consentDisplay parses with template parameters. Any failed check
 * returns false before anything is shown. It returns true only after the notification is posted.
 * Payload values are copied unchanged as string extras, including the raw consentDisplay JSON, and
 * the fixed tag and id mean a new request replaces one still on screen.
 */
package com.intuit.iip.remotesignin

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.intuit.FeatureManager
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R

private const val notificationTag = "auth_client_tag_01"
private const val notificationChannelId = "auth_client_channel_01"
private const val notificationChannelName = "Push Notifications"
private const val notificationChannelDescription = "Push Notifications"

fun AuthorizationClient.handleAuthRemoteMessage(data: Map<String, String>): Boolean {
    if (!FeatureManager.FactorsPush.isEnabled()) {
        return false
    }

    // Only key presence is checked, so empty values such as a blank token still pass.
    if (!data.keys.containsAll(RemoteSignInApprovalActivity.requiredFields)) {
        Logger.getInstance().logDebug("CanProcessNotification return false")
        return false
    }

    val consentDisplay = try {
        Gson().fromJson(data["consentDisplay"], ConsentDisplay::class.java)
    } catch (exception: Exception) {
        // Malformed JSON is treated as an unprocessable message rather than rethrown.
        return false
    }
    // fromJson returns null for null or empty input, and Gson can leave templateParameters null
    // despite its non-null Kotlin type when the key is missing, so both cases are checked here.
    if (consentDisplay?.templateParameters == null) {
        return false
    }

    val intent = Intent(contextInternal, RemoteSignInApprovalActivity::class.java).apply {
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK drops
        // any approval screen already in that task.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("sourceApp", data["sourceApp"])
        putExtra("pollingReference", data["pollingReference"])
        putExtra("token", data["token"])
        putExtra("intuitTid", data["intuitTid"])
        putExtra("expireTime", data["expireTime"])
        putExtra("initializationContext", data["initializationContext"])
        putExtra("claims", data["claims"])
        putExtra("consentDisplay", data["consentDisplay"])
    }

    // Request code 0 with UPDATE_CURRENT makes every request share one PendingIntent whose extras
    // are replaced by the newest payload; IMMUTABLE stops the receiver from altering them.
    val pendingIntent = PendingIntent.getActivity(
        contextInternal,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val notificationManager = NotificationManagerCompat.from(contextInternal)
    // Channels exist only from API 26; re-creating an existing channel id does not override
    // importance the user has changed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel =
            NotificationChannel(notificationChannelId, notificationChannelName, importance)
        mChannel.description = notificationChannelDescription
        notificationManager.createNotificationChannel(mChannel)
    }

    val builder = NotificationCompat.Builder(contextInternal, notificationChannelId).apply {
        setSmallIcon(contextInternal.applicationInfo.icon)
        setContentTitle(
            contextInternal.getString(
                R.string.intuit_identity_remote_sign_in_notification_title,
                data["sourceApp"]
            )
        )
        // Falls back to the unknown-location text unless both city and region are present.
        setContentText(
            if (consentDisplay.templateParameters.city != null &&
                    consentDisplay.templateParameters.region != null
            ) {
                contextInternal.getString(
                    R.string.intuit_identity_remote_sign_in_notification_body,
                    consentDisplay.templateParameters.city,
                    consentDisplay.templateParameters.region
                )
            } else {
                contextInternal.getString(R.string.intuit_identity_remote_sign_in_unknown_location)
            }
        )
        setContentIntent(pendingIntent)
        setAutoCancel(true)
        // Priority only affects devices below API 26; newer ones use the channel importance.
        priority = NotificationCompat.PRIORITY_MAX
    }

    // Show notification
    notificationManager.notify(
        notificationTag,
        420,
        builder.build()
    )
    return true
}
