/*
 * Consumes a push message inside the app without building a displayable one. The result's message
 * is always null, and the push counts as handled when either the badge-count handler or the Braze
 * messaging service accepts it.
 */
package com.intuit.turbotax.platform.pushnotifications.message

import android.content.Context
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.intuit.turbotax.platform.pushnotifications.iconbadge.AppIconBadgeMessageHandler
import com.intuit.turbotax.platform.pushnotifications.service.IncomingRemoteMessage

class BrazeMessageHandler(
    private val appContext: Context,
    private val appIconBadgeMessageHandler: AppIconBadgeMessageHandler
) : MessageHandler {

    override val priority = Priority.HIGH

    override fun parseMessage(remoteMessage: RemoteMessage): IncomingRemoteMessage {

        // Because of the short-circuit ||, a message the badge handler accepts never reaches
        // Braze.
        return IncomingRemoteMessage(
            wasHandledInternally = appIconBadgeMessageHandler.handleBadgeCountMessage(remoteMessage)
                || BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                appContext,
                remoteMessage
            ),
            message = null
        )
    }
}
