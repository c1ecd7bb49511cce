/*
 * Builds the notification shown while a document uploads, choosing icons by product string.
 * getNotification first makes sure the upload channel exists on API 26 and later. It then fills a
 * NotificationCompat builder with a localized title, a bitmap large icon and a small resource
 * icon.
 */
package com.intuit.chatactionbutton.foundation.notification.type.upload

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap

import com.intuit.chatactionbutton.foundation.R
import com.intuit.chatactionbutton.foundation.enums.Product
import com.intuit.chatactionbutton.foundation.notification.IChatActionNotification
import com.intuit.chatactionbutton.foundation.notification.channel.upload.UploadNotificationChannel
import com.intuit.chatactionbutton.foundation.notification.constants.NotificationConstants.NOTIFICATION

internal class UploadNotification(
    private val context: Context
) : IChatActionNotification {

    override fun getNotification(product: String): Notification {
        // Channels exist only from API 26; on older versions the builder ignores the channel id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            UploadNotificationChannel().initChannel(context)
        }

        // The id must match the channel registered above, or the notification will not use that
        // channel.
        val builder = NotificationCompat.Builder(context, NOTIFICATION.CHANNEL_ID_UPLOADING)

        builder.apply {
            setContentTitle(context.resources.getString(R.string.chat_action_upload_in_progress))
            setLargeIcon(getLargeIcon(product))
            setSmallIcon(getSmallIcon(product))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }

        return builder.build()
    }

    private fun getLargeIcon(product: String): Bitmap? {
        // Unknown product strings fall back to ic_tt_logo, the same drawable TTO gets.
        val id =  when (product) {
            Product.TTO.value -> R.drawable.ic_tt_logo
            Product.QB.value -> R.drawable.ic_qb_logo
            else -> R.drawable.ic_tt_logo
        }
        // Yields null when the drawable cannot be loaded, and the notification then has no large
        // icon.
        return AppCompatResources.getDrawable(context, id)?.toBitmap()
    }

    /**
     * Returns the small icon
     * Fail-safe returns TurboTax Icon
     */

    private fun getSmallIcon(product: String): Int {
        // Every branch, QB included, returns the same drawable, so the product string never
        // changes the small icon.
        return when (product) {
            Product.TTO.value -> R.drawable.ic_notification_turbotax_small_icon
            Product.QB.value -> R.drawable.ic_notification_turbotax_small_icon
            else -> R.drawable.ic_notification_turbotax_small_icon
        }
    }
}
