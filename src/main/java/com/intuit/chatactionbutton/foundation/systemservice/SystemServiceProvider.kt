package com.intuit.chatactionbutton.foundation.systemservice

import android.app.NotificationManager
import android.content.Context

/**
 * Looks up the Android system services the chat action button uses.
 */
object SystemServiceProvider {

    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
