/*
 * Connects the sandbox pub/sub interface to the pub/sub held by ICEManager, gated by the
 * INSESSION_CUSTOMER_ENGAGEMENT feature flag. Publish, subscribe and unsubscribe each read the
 * flag on every call, then fetch the pub/sub from ICEManager. When the flag is off or no pub/sub
 * is returned, they log and return false or null rather than throwing. Push payloads pass through
 * under the same flag, while the lifecycle callbacks and clear go straight to ICEManager without
 * checking it.
 */
package com.intuit.uxfabric.pubsub

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.PublishException
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appfabric.utils.android.mobileeventscontroller.UnsubscribeException
import com.intuit.appshellwidgetinterface.sandbox.AbstractPubSubDelegate
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.Logger
import com.intuit.uxfabric.pubsub.ice.ICEManager
import java.util.Date

class DefaultPubSubDelegate : AbstractPubSubDelegate() {

    val TAG = "DefaultPubSubDelegate"
    private val timeoutResult = 5000L // 5 seconds
    @Throws(PublishException::class)
    override suspend fun publish(topic: Topic, data: Any?, transInfo: EventsMetadata?): Boolean {
        // The flag is read on each call rather than cached, so a change to it takes effect on the
        // next publish.
        if (AppShell.getFeatureFlag().isEnabled(Feature.INSESSION_CUSTOMER_ENGAGEMENT)) {
            Logger.logInfo(TAG, " publish")
            val pubSub = ICEManager.getPubSub()

            if (pubSub == null ) {
                Logger.logInfo(TAG,"ICE Manager not initialized or init failed")
                return false
            }

            // Comparing with true gives false for both a false and a null result, so callers
            // always get a plain Boolean.
            return pubSub.publish(topic, data, transInfo) == true
        } else {
            Logger.logInfo(TAG, "INSESSION_CUSTOMER_ENGAGEMENT feature flag disabled")
            return false
        }
    }

    @Throws(SubscribeException::class)
    override suspend fun subscribe(topic: Topic, onData: (data: Any?, transInfo: EventsMetadata?) -> Unit, onError: (error: Error) -> Unit, transInfo: EventsMetadata?): Subscription? {
        if (AppShell.getFeatureFlag().isEnabled(Feature.INSESSION_CUSTOMER_ENGAGEMENT)) {
            Logger.logInfo(TAG, " subscribe")
            val pubSub = ICEManager.getPubSub()

            if (pubSub == null ) {
                Logger.logInfo(TAG,"ICE Manager not initialized or init failed")
                return null
            }
            // The return inside run exits subscribe itself, so a null subscription is logged with
            // the same message as a missing pub/sub and cannot be told apart from it in the logs.
            return pubSub.subscribe(topic, onData, onError, transInfo) ?: run {
                Logger.logInfo(TAG,"ICE Manager not initialized or init failed")
                return null
            }
        } else {
            Logger.logInfo(TAG, "INSESSION_CUSTOMER_ENGAGEMENT feature flag disabled")
            return null
        }
    }

    @Throws(UnsubscribeException::class)
    override suspend fun unsubscribe(
        subscription: Subscription,
        transInfo: EventsMetadata?
    ): Boolean {
        if (AppShell.getFeatureFlag().isEnabled(Feature.INSESSION_CUSTOMER_ENGAGEMENT)) {
            Logger.logInfo(TAG, " unsubscribe")
            val pubSub = ICEManager.getPubSub()

            if (pubSub == null ) {
                Logger.logInfo(TAG,"ICE Manager not initialized or init failed")
                return false
            }

            // As in publish, a null result from unsubscribe is reported as false.
            return pubSub.unsubscribe(subscription, transInfo) == true
        } else {
            Logger.logInfo(TAG, "INSESSION_CUSTOMER_ENGAGEMENT feature flag disabled")
            return false
        }
    }

    /**
     * With the flag off, the payload is dropped after logging and nothing is sent on to
     * ICEManager.
     */
    fun onPushNotification(payload: String?) {
        if (AppShell.getFeatureFlag().isEnabled(Feature.INSESSION_CUSTOMER_ENGAGEMENT)) {
            ICEManager.onPushNotification(payload)
        } else {
            Logger.logInfo(TAG, "INSESSION_CUSTOMER_ENGAGEMENT feature flag disabled on Push Notification")
        }
    }

    /**
     * The date argument is ignored here and in onForeground, and neither checks the feature flag.
     */
    override fun onBackground(date: Date) {
        ICEManager.onBackground()
    }

    override fun onForeground(date: Date) {
        ICEManager.onForeground()
    }

    /**
     * ICEManager.destroy runs whatever the flag's state, so clearing also tears down a manager
     * that was set up while the flag was on.
     */
    override fun clear() {
        ICEManager.destroy()
    }
}
