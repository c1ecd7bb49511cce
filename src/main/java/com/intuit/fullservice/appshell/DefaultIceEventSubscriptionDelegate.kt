/*
 * Keeps at most one pub/sub subscription, wiring a listener's update and error callbacks to a
 * Topic built from the topic name and the current user's id. The subscription field is the shared
 * state: once set, later registrations are ignored until unregisterIceTopic clears it. Subscribe
 * failures are logged, not thrown, and a failed unsubscribe is logged as a warning.
 */
package com.intuit.fullservice.appshell

import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.logging.BaseLogEvent
import com.intuit.fullservice.logging.exceptionToMap

class DefaultIceEventSubscriptionDelegate(private val sandbox: ISandbox, private val logEventName:String):IceEventSubscriptionDelegate {
    private var subscription: Subscription? = null
    override suspend fun registerIceTopic(topicName: String, listener: IceEventListener){
        // A second call is ignored even for a different topic name, so switching topics needs
        // unregisterIceTopic first.
        if(subscription != null) {
            return
        }
        try {
            val topic = Topic(topicName, sandbox.contextDelegate.userInfo.userId)
            val event = BaseLogEvent(
                "Registering for ice topic",
                "ICESubscription"
            )
            sandbox.loggingDelegate.log(
                LogLevelType.debug,
                event.eventName,
                event.logParams + mapOf(
                    "topicName" to topicName,
                    "resourceOwner" to sandbox.contextDelegate.userInfo.userId
                )
            )
            // Assigned only if subscribe returns normally; on an exception the field stays null,
            // so a later call can try again.
            subscription = sandbox.pubSubDelegate.subscribe(
                topic,
                listener.onUpdateReceived,
                listener.onUpdateErrorReceived
            )
        } catch (e:Exception){
            // Same event name as the debug message, but logged at error level with the exception
            // details.
            val event = BaseLogEvent(
                "Registering for ice topic",
                "ICESubscription"
            )
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                event.eventName,
                event.logParams + e.exceptionToMap() + mapOf(
                    "topicName" to topicName,
                    "resourceOwner" to sandbox.contextDelegate.userInfo.userId
                )
            )
        }
    }

    override suspend fun unregisterIceTopic(){
        // The field is cleared even when unsubscribe returns false, so that subscription is not
        // retried. If unsubscribe throws, the method exits before clearing it.
        subscription?.let {
            val result = sandbox.pubSubDelegate.unsubscribe(it)
            if(!result){
                val event = BaseLogEvent(
                    "Can't unsubscribe to topic on exit",
                    logEventName
                )
                sandbox.loggingDelegate.log(
                    LogLevelType.warn,
                    event.eventName,
                    event.logParams + emptyMap()
                )
            }
        }
        //else nothing to do
        subscription = null
    }
}
