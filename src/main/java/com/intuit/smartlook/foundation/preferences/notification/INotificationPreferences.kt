/*
 * Declares suspend calls that store a notification payload, read back as a string map, and store
 * and read a status string for each notification channel id.
 */
package com.intuit.smartlook.foundation.preferences.notification

import android.content.Context

internal interface INotificationPreferences {

    suspend fun getNotificationData(context: Context): Map<String, String>

    suspend fun setNotificationData(context: Context, payload: String?)

    suspend fun getNotificationChannelStatus(context: Context, channelId: String): String?

    suspend fun setNotificationChannelStatus(context: Context, channelId: String, channelStatus: String)
}
