/*
 * Bridges the sandbox pub-sub to a coroutine flow. initIceSubscription builds a topic from the
 * active ICE feature for the signed-in user and subscribes with onData and onError as callbacks;
 * onData decodes each payload into an IceNotification and emits it on the shared flow from the IO
 * scope. The subscription field is the shared state: init fills it, and unsubscribeFromIce clears
 * it.
 */
package com.intuit.trayandroidlib.tray.repo

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.trayandroidlib.network.model.Config
import com.intuit.trayandroidlib.tray.IceNotification
import com.intuit.trayandroidlib.tray.logging.IceLogger
import com.intuit.trayandroidlib.tray.logging.IceLoggerInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Subscribes, through the sandbox pub-sub (ICE), to the user's tray topic named by the active ICE
 * tray feature (iceTopicPrefix followed by iceChannel), and turns each event into an
 * [IceNotification] on [iceNotificationSharedFlow]. Holds at most one subscription.
 */
internal class IceRepository(
    private val sandbox: ISandbox,
    private val iceLogger: IceLoggerInterface = IceLogger(sandbox),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Nothing is replayed or buffered, so an event emitted while nobody collects is lost.
     */
    private val _iceNotificationSharedFlow = MutableSharedFlow<IceNotification>()
    val iceNotificationSharedFlow: SharedFlow<IceNotification> = _iceNotificationSharedFlow

    private var subscription: Subscription? = null

    /**
     * Does nothing when the config has no active ICE feature or a subscription is already held.
     */
    suspend fun initIceSubscription(config: Config) {
        if (subscription != null) return
        val feature = config.trayFeatures.find { it.name == ICE_FEATURE && it.active } ?: return
        // A missing prefix or channel counts as empty. Prefix "a/" with no channel gives "a/", and
        // both missing gives an empty name, which ends the call.
        val topicName = (feature.iceTopicPrefix ?: "") + (feature.iceChannel ?: "")
        if (topicName.isEmpty()) return
        iceLogger.logSubscriptionInit(topicName)
        try {
            // Any exception from building the topic or subscribing is logged and leaves
            // subscription null, so a later call tries again.
            val topic = Topic(topicName, sandbox.contextDelegate.userInfo.userId)
            subscription = sandbox.pubSubDelegate.subscribe(topic, ::onData, ::onError)
            if (subscription != null) {
                iceLogger.logSubscriptionSuccess(topicName)
            } else {
                iceLogger.logSubscriptionError(topicName)
            }
        } catch (e: Exception) {
            iceLogger.logSubscriptionError(topicName)
        }
    }

    private fun onData(data: Any?, @Suppress("UNUSED_PARAMETER") metadata: EventsMetadata?) {
        iceLogger.logDataReceived(data)
        // A null payload is logged, then dropped. A Map is rendered as a JSON object through
        // org.json so it can be decoded; other values use their toString.
        val text = when (data) {
            null -> return
            is Map<*, *> -> JSONObject(data).toString()
            else -> data.toString()
        }
        val notification = try {
            json.decodeFromString(IceNotification.serializer(), text)
        } catch (e: Exception) {
            iceLogger.logDataError(Error(e.message, e))
            return
        }
        // emit suspends, so it runs in the scope rather than in this callback.
        scope.launch { _iceNotificationSharedFlow.emit(notification) }
    }

    private fun onError(error: Error) {
        iceLogger.logDataError(error)
    }

    /**
     * Drops the subscription; a later [initIceSubscription] subscribes again.
     */
    fun unsubscribeFromIce() {
        val held = subscription ?: return
        // The field is cleared before the asynchronous unsubscribe, so a following
        // initIceSubscription can subscribe again at once.
        subscription = null
        scope.launch { sandbox.pubSubDelegate.unsubscribe(held) }
    }

    private companion object {
        const val ICE_FEATURE = "ICE"
    }
}
