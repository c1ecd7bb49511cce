/*
 * Provides an in-process publish/subscribe channel keyed by topic. subscribe stores a callback
 * under a random id. publish calls every active callback whose topic matches, and for messages not
 * sent by a web widget it also forwards them to web sessions configured as web apps. Subscriber
 * state lives in the companion object, so all instances share it. onBackground parks every active
 * subscriber and onForeground restores them, so native callbacks receive nothing between those two
 * calls.
 */
package com.intuit.uxfabric.localpubsub

import com.intuit.appshellwidgetinterface.sandbox.AbstractLocalPubSubDelegate
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.WebApp.WebAppConfig
import java.util.Date
import java.util.UUID

class LocalPubSubDelegate : AbstractLocalPubSubDelegate() {
    companion object {
        private const val TAG = "LocalPubSubDelegate"
        /**
         * Keyed by the id returned from subscribe; several ids may share one topic.
         */
        internal val activeSubscribers: MutableMap<String, Subscriber> = mutableMapOf()
        internal val inActiveSubscribers: MutableMap<String, Subscriber> = mutableMapOf()
    }


    data class Subscriber(val topic: String, val onData: (Any) -> Unit)

    override fun publish(topic: String, data: Any, isMessageFromWebWidget: Boolean) {
        if (topic.isBlank()) {
            Logger.logError(TAG, " topic should not be blank ")
            return
        }

        //fan out to all subscribers of that topic
        for(subscriber in activeSubscribers.values.toList()){
            if(subscriber.topic == topic){
                subscriber.onData(data)
            }
        }

        //If this data is sent from native, need to send to web widgets
        if(!isMessageFromWebWidget){
            AppShell.getInstance().webSessionManager?.webSessionList?.forEach { webSession ->
                if(webSession?.config?.webConfig != null && (webSession.config.webConfig is WebAppConfig)){
                    webSession.webShellProxy?.publishMessageToWebWidget(topic, data)
                }
            }
        }
    }

    override fun subscribe(topic: String, onData: (Any) -> Unit): String? {
        if (topic.isBlank()) {
            Logger.logError(TAG, " topic should not be null be blank ")
            return null
        }

        val subscribeId = UUID.randomUUID().toString()
        Companion.activeSubscribers[subscribeId] = Subscriber(topic, onData)
        Logger.logInfo(TAG, " subscribe success ")

        return subscribeId
    }

    override fun unSubscribe(subscriptionId: String): Boolean {
        if (subscriptionId.isBlank()) {
            Logger.logError(TAG, " subscribeId should not be blank ")
            return false
        }

        // Only the active map is searched, so an id parked by onBackground is not found here and
        // false is returned.
        if (activeSubscribers.containsKey(subscriptionId)) {
            activeSubscribers.remove(subscriptionId)
            Logger.logInfo(TAG, " unSubscribe success ")
            return true
        }

        Logger.logError(TAG, " subscribeId was not subscribed before ")
        return false

    }

    override fun onBackground(date: Date) {
        Logger.logInfo(TAG, " onBackGround ")

        // park the active subscribers until the app returns to the foreground
        if (activeSubscribers.isNotEmpty()) {
            // Cleared first so the parked map holds exactly the subscribers active at this moment;
            // when none are active it is left untouched.
            inActiveSubscribers.clear()
            inActiveSubscribers.putAll(activeSubscribers)
            activeSubscribers.clear()
        }
    }

    override fun onForeground(date: Date) {
        Logger.logInfo(TAG, " onForeGround ")

        // restore the subscribers parked in onBackground
        if (inActiveSubscribers.isNotEmpty()) {
            // Merges rather than replaces, keeping any subscriptions made while in the background;
            // ids are random UUIDs, so keys are not expected to collide.
            activeSubscribers.putAll(inActiveSubscribers)
            inActiveSubscribers.clear()
        }
    }

    override fun clear() {
        activeSubscribers.clear()
        inActiveSubscribers.clear()
    }
}
