/*
 * Receives incoming FCM messages in a Hilt-injected service that supplies messageHandlers to its
 * base class. The list pairs a PngFCMMessageHandler with a BrazeMessageHandler that wraps an app
 * icon badge handler. That badge handler is built from the injected badging manager, the app icon
 * badging feature flag and a lazily resolved logging delegate.
 */
package com.intuit.turbotaxuniversal.pushnotification

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.pushnotifications.iconbadge.AppIconBadgeMessageHandler
import com.intuit.turbotax.platform.pushnotifications.iconbadge.AppIconBadgingManager
import com.intuit.turbotax.platform.pushnotifications.message.BrazeMessageHandler
import com.intuit.turbotax.platform.pushnotifications.message.MessageHandler
import com.intuit.turbotax.platform.pushnotifications.message.PngFCMMessageHandler
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This class is designed to process incoming FCM notifications and abstract away how notifications are handled on the client side
 */
@AndroidEntryPoint
class TTUFCMListenerService : Hilt_TTUFCMListenerService() {

    @Inject
    lateinit var appIconBadgingManager: AppIconBadgingManager

    @Inject
    lateinit var featureFlagConfigInterface: FeatureFlagConfigInterface

    /**
     * Wrapped in dagger Lazy, so the logging delegate is resolved only when the badge handler
     * first asks for it.
     */
    @Inject
    lateinit var loggingDelegate : Lazy<ILoggingDelegate>

    /**
     * This is a getter rather than a stored list, so each read builds new handler instances and
     * reads appIconBadgingEnabled at that moment. The injected fields must be set before the first
     * read.
     */
    override val messageHandlers: List<MessageHandler>
        get() {
        return listOf(
            PngFCMMessageHandler(this),
            BrazeMessageHandler(
                this,
                AppIconBadgeMessageHandler(
                    featureFlagConfigInterface.appIconBadgingEnabled,
                    appIconBadgingManager,
                    loggingDelegate
                )
            )
        )
    }
}
