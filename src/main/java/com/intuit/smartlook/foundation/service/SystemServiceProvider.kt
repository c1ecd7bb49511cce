/*
 * Resolves Android system services through the context held by SmartlookInfo, casting each result
 * to its manager type. Most lookups go through the private reified helper, so they yield null
 * while no context is set or when the cast fails. Only the media projection manager uses the
 * caller's context, and it casts without a null fallback.
 */
package com.intuit.smartlook.foundation.service

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.intuit.smartlook.foundation.SmartlookInfo

/**
 * Looks up the system services Smartlook uses, through the current Smartlook context.
 * Each returns null while no context is set.
 */
object SystemServiceProvider {

    /**
     * The JVM name keeps this getter from clashing with getNotificationManager() below, since both
     * would otherwise compile to the same signature.
     */
    val notificationManager: NotificationManager?
        @JvmName("notificationManagerOrNull") get() = service(Context.NOTIFICATION_SERVICE)

    val connectivityManager: ConnectivityManager?
        get() = service(Context.CONNECTIVITY_SERVICE)

    fun getNotificationManager(): NotificationManager? = notificationManager

    fun getTelephonyManager(): TelephonyManager? = service(Context.TELEPHONY_SERVICE)

    fun getActivityManager(): ActivityManager? = service(Context.ACTIVITY_SERVICE)

    fun getMediaProjectionManager(context: Context): MediaProjectionManager =
        context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    /**
     * Reified T lets the safe cast check the real type at runtime, so a mismatch gives null
     * instead of throwing.
     */
    private inline fun <reified T> service(name: String): T? =
        SmartlookInfo.context?.getSystemService(name) as? T
}
