/*
 * Contract for registering a notification channel and supplying its id and display name.
 */
package com.intuit.chatactionbutton.foundation.notification.channel

import android.content.Context

internal interface IChatActionNotificationChannel {
    fun initChannel(context: Context)
    fun getChannelId(): String
    fun getChannelName(): String
}
