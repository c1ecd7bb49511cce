/*
 * Builds the notification for an incoming VoIP call. Each override supplies one part: the
 * channel-bound builder, priority, caller-name title, subtitle, icon, call category, and the
 * intents and buttons written onto a NotificationCompat.Builder. SmartlookConfiguration.isInCall()
 * is shared state that several overrides read. While it is true, no full-screen intent, tap intent
 * or buttons are added, and the notification becomes auto-cancellable. Otherwise it carries a
 * full-screen launch of SmartlookIncomingCallActivity and Decline and Answer buttons.
 */
package com.intuit.smartlook.core.notification.properties.voip.incoming

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.app.NotificationCompat

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.notification.properties.ISmartlookNotificationConfig
import com.intuit.smartlook.core.view.call.SmartlookIncomingCallActivity
import com.intuit.smartlook.core.voip.SmartlookVoipCallNotificationHelper
import com.intuit.smartlook.core.voip.service.SmartlookVoipCallNotificationService
import com.intuit.smartlook.core.voip.view.SmartlookNotificationActionHandlerActivity
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.AppConstant

class SmartlookIncomingVoipNotificationConfig : ISmartlookNotificationConfig {

    /**
     * Each builder is tied to this fixed channel ID, which differs from the missed-call channel.
     * On Android 8 and later, the channel's own settings govern how the notification alerts.
     */
    override fun getBuilder(context: Context): NotificationCompat.Builder =
        NotificationCompat.Builder(context, "SMARTLOOK_VOIP_CHANNEL_ID")

    /**
     * From API 24 this returns a NotificationManager importance constant, and below that a
     * NotificationCompat priority constant. The two come from different scales, so the value's
     * meaning depends on the branch taken.
     */
    override fun getPriority(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationCompat.PRIORITY_HIGH
        }
    }

    override fun getContentTitle(): String {
        return SmartlookVoipCallNotificationHelper.getCallerName()
    }

    /**
     * Returns an empty string when SmartlookInfo.resources is null. Otherwise the subtitle is
     * formatted with the configured client value as its argument.
     */
    override fun getContentText(): String {
        val resources = SmartlookInfo.resources
            ?: return ""

        return resources.getString(
            R.string.notification_subtitle_voip_incoming,
            SmartlookConfiguration.getClient().value
        )
    }

    override fun getSmallIcon(): Int = R.drawable.ic_phone_ringing

    override fun getCategory(): String = NotificationCompat.CATEGORY_CALL

    /**
     * This is true exactly when the intent and action overrides below skip their work, so only the
     * in-call form of the notification is dismissed on tap.
     */
    override fun isAutoCancellable(): Boolean = SmartlookConfiguration.isInCall()

    override fun setFullScreenIntent(builder: NotificationCompat.Builder, context: Context) {
        // During an active call no full-screen intent is set, so this notification does not launch
        // the incoming-call activity over it. The true argument marks the intent as high priority.
        if (SmartlookConfiguration.isInCall()) return

        builder.setFullScreenIntent(
            SmartlookIncomingCallActivity.getPendingIntent(context, "FULL_SCREEN"),
            true
        )
    }

    override fun setContentIntent(builder: NotificationCompat.Builder, context: Context) {
        // During an active call no tap target is attached either.
        if (SmartlookConfiguration.isInCall()) return

        builder.setContentIntent(
            SmartlookIncomingCallActivity.getPendingIntent(context, "CONTENT")
        )
    }

    override fun addActionsIfRequired(
        builder: NotificationCompat.Builder,
        resources: Resources,
        context: Context
    ) {
        if (SmartlookConfiguration.isInCall()) return

        // Actions are shown in the order they are added, so Decline appears before Answer.
        addDeclineAction(builder, resources, context)
        addAnswerAction(builder, resources, context)
    }

    private fun addAnswerAction(
        builder: NotificationCompat.Builder,
        resources: Resources,
        context: Context
    ) {
        // The icon argument is a transparent color resource, which leaves the coloured label as
        // the visible part of the button.
        builder.addAction(
            android.R.color.transparent,
            getActionText(context, R.string.answer, R.color.notification_call_accept),
            getCallAnsweredPendingIntent(context)
        )
    }

    private fun addDeclineAction(
        builder: NotificationCompat.Builder,
        resources: Resources,
        context: Context
    ) {
        builder.addAction(
            android.R.color.transparent,
            getActionText(context, R.string.decline, R.color.notification_call_decline),
            getCallDeclinedPendingIntent(context)
        )
    }

    /**
     * The whole label, from 0 to its length, is wrapped in one foreground color span.
     */
    private fun getActionText(context: Context, stringRes: Int, colorRes: Int): Spannable {
        val spannable: Spannable = SpannableString(context.getText(stringRes))
        // Only API 25 and later get the colour, and older versions show plain text. This guard
        // also covers the API 23 requirement of context.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            spannable.setSpan(
                ForegroundColorSpan(
                    context.getColor(colorRes)
                ), 0, spannable.length, 0
            )
        }
        return spannable
    }

    // Request code used by the action handler for the answer action
    private fun getCallAnsweredPendingIntent(context: Context): PendingIntent =
        SmartlookNotificationActionHandlerActivity.getPendingIntent(context, AppConstant.Notification.VOIP_CALL_ACTION_HANDLER_CODE_ANSWERED)

    /**
     * Unlike Answer, which goes through the action handler activity, Decline is delivered to
     * SmartlookVoipCallNotificationService.
     */
    private fun getCallDeclinedPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, SmartlookVoipCallNotificationService::class.java)
        with(intent) {
            action = "ACTION_CALL_DECLINED"
            putExtra("voip_action_from", "NOTIFICATION")
        }

        // Request code 0 with a fixed action and component means repeated calls match the same
        // system PendingIntent, because extras are not part of that match.
        return PendingIntent.getService(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
