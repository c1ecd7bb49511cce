/*
 * Defines the values needed to build one kind of notification: a builder on a channel, priority,
 * title, text, category, icons, visibility, and the ongoing and auto-cancel flags. Each
 * implementation supplies the abstract getters. The intent and action hooks default to doing
 * nothing, and the large icon, visibility and ongoing flag have shared defaults.
 */
package com.intuit.smartlook.core.notification.properties

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat

import com.intuit.smartlook.common.enums.SmartlookClient
import com.intuit.smartlook.core.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.toBitmap

internal interface ISmartlookNotificationConfig {

    fun getBuilder(context: Context): NotificationCompat.Builder

    /**
     * These hooks default to no-ops, so a kind that does not override them gets no content intent,
     * no full-screen intent and no actions.
     */
    fun setContentIntent(builder: NotificationCompat.Builder, context: Context) {}

    fun setFullScreenIntent(builder: NotificationCompat.Builder, context: Context) {}

    fun addActionsIfRequired(builder: NotificationCompat.Builder, resources: Resources, context: Context) {}

    fun getPriority(): Int

    fun getContentTitle(): String

    fun getContentText(): String

    fun getCategory(): String

    fun getSmallIcon(): Int

    fun getLargeIcon(): Bitmap? {
        // Returns null when no context is available, or while a call is in progress, so the
        // notification is shown without a large icon.
        val context = SmartlookInfo.context ?: return null

        if (SmartlookConfiguration.isInCall()) {
            return null
        }

        // Picks the logo by client: QB and TTO each get their own logo, and any other client gets
        // the placeholder. If the drawable cannot be loaded, the result is null rather than a
        // bitmap.
        return AppCompatResources.getDrawable(
            context,
            when (SmartlookConfiguration.getClient()) {
                SmartlookClient.QB -> R.drawable.ic_qb_logo
                SmartlookClient.TTO -> R.drawable.ic_tt_logo
                else -> R.drawable.expert_placeholder
            }
        )?.toBitmap()
    }

    fun getVisibility(): Int = NotificationCompat.VISIBILITY_PUBLIC

    /**
     * Defaults to true, read through the literal accessor so the value can be changed at runtime
     * when live literals are on.
     */
    fun isOngoing(): Boolean = LiveLiteralsISmartlookNotificationConfigKt.`Boolean$fun-isOngoing$class-ISmartlookNotificationConfig`()

    fun isAutoCancellable(): Boolean
}
