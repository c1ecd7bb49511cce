/*
 * Contract for building an Android Notification for a given product string.
 */
package com.intuit.chatactionbutton.foundation.notification

import android.app.Notification

internal interface IChatActionNotification {
    fun getNotification(product: String): Notification
}
