/*
 * Handles a broadcast reporting whether the app's notification channel is enabled or disabled, and
 * forwards that state to the push adapter manager. The work runs inside runAsync, so the broadcast
 * stays pending until the block returns. Inside the block there are three steps in order: the
 * action is matched, push configuration is set up if it is missing, and then the status extra is
 * dispatched. The manager is injected lazily, so it is only created once a known status arrives.
 */
package com.intuit.turbotaxuniversal.pushnotification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.pushnotifications.PushAdapterNotificationManager
import com.intuit.turbotax.platform.pushnotifications.config.PushConfig
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationStatusBroadcastReceiver : Hilt_NotificationStatusBroadcastReceiver() {

    @Inject
    lateinit var pushNotificationInitializer: PushNotificationInitializerInterface

    @Inject
    lateinit var pushAdapterManager: Lazy<PushAdapterNotificationManager>

    override fun onReceive(context: Context, intent: Intent) {
        runAsync {
            super.onReceive(context, intent)
            val filter = "${context.packageName}$NOTIFICATION_ACTION"

            // The expected action is the package name plus the suffix. For a package "a.b", that
            // gives "a.b.intent.NOTIFICATION_CHANNEL_STATUS". Any other action leaves the block
            // early, and runAsync still finishes the pending result.
            if (intent.action != filter) {
                return@runAsync
            }

            // An IllegalStateException from getInstance is treated as meaning no configuration
            // exists yet. Any other exception is not caught and escapes the coroutine.
            try {
                PushConfig.Configuration.getInstance()
            } catch (e: IllegalStateException) {
                //If push Config hasn't been initialized do it now
                pushNotificationInitializer.initialize(TAG)
            }

            // A missing extra, or any value other than the two exact case-sensitive strings,
            // matches no branch, so nothing is called.
            when (intent.getStringExtra(CHANNEL_STATUS)) {
                CHANNEL_ENABLED -> pushAdapterManager.get().onNotificationEnabled()
                CHANNEL_DISABLED -> pushAdapterManager.get().onNotificationDisabled()
            }
        }
    }

    companion object {

        private const val NOTIFICATION_ACTION = ".intent.NOTIFICATION_CHANNEL_STATUS"
        private const val CHANNEL_ENABLED = "Enabled"
        private const val CHANNEL_DISABLED = "Disabled"
        private const val CHANNEL_STATUS = "CHANNEL_STATUS"
    }
}
