/*
 * Receives Firebase messages and token refreshes. The subclass's handlers see each incoming
 * message first. Anything they leave unhandled is turned into a notification by the injected
 * delegate, but only after the repository reports that push setup is complete. Token updates wait
 * for that same signal. The waiting runs in the injected coroutine scope, so the service callbacks
 * return immediately.
 */
package com.intuit.turbotax.platform.pushnotifications.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.intuit.turbotax.platform.pushnotifications.activity.PushNotificationActivity
import com.intuit.turbotax.platform.pushnotifications.message.MessageHandler
import com.intuit.turbotax.platform.pushnotifications.repository.PushNotificationRepository
import com.intuit.turbotax.platform.pushnotifications.resources.PushNotificationResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class FCMListenerService: Hilt_FCMListenerService() {
    /**
     * Providers defer building the delegate and resources until first use, which happens inside
     * the launched block.
     */
    @Inject
    internal lateinit var fcmListenerServiceDelegate : Provider<FCMListenerServiceDelegate>

    @Inject
    internal lateinit var pushResources: Provider<PushNotificationResources>


    @Inject
    internal lateinit var pushNotificationRepository: PushNotificationRepository

    @Inject
    internal lateinit var scope : CoroutineScope

    /**
     * Each concrete subclass supplies this list, and a new handlers delegate wraps it on every
     * message.
     */
    abstract val messageHandlers: List<MessageHandler>

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Messages not handled by one of the registered handlers are passed to the delegate
     * once push notification initialization has completed.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val messageHandlersDelegate = MessageHandlersDelegate(messageHandlers)
        val result = messageHandlersDelegate.tryHandlingMessage(message)

        // Messages that were handled stop here, with no notification and no wait for init.
        if (!result.wasHandledInternally) {
            awaitInitComplete {
                val intent = Intent(applicationContext, PushNotificationActivity::class.java)

                // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse and update the
                // same PendingIntent for this activity.
                val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, FLAG_UPDATE_CURRENT or FLAG_MUTABLE)
                val notificationBuilder = NotificationCompat.Builder(
                    applicationContext,
                    applicationContext.getString(pushResources.get().channelId)
                )
                fcmListenerServiceDelegate.get().onMessageReceived(
                    result,
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager,
                    applicationContext,
                    intent,
                    pendingIntent,
                    notificationBuilder,
                    Bundle(),
                    Bundle()
                )
            }
        }
    }

    override fun onNewToken(newToken: String) {
        awaitInitComplete {
            fcmListenerServiceDelegate.get().onNewToken(newToken, applicationContext)
        }
    }

    /**
     * Launches in the injected scope so the service callback does not block. The block runs only
     * after init completes, and it never runs if the scope is cancelled first.
     */
    private fun awaitInitComplete(block: () -> Unit) {
        scope.launch {
            pushNotificationRepository.awaitPushNotificationInitComplete()
            block()
        }
    }
}
