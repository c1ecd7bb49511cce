/*
 * Keeps the Smartlook topic subscriptions for one auth id, fans each incoming event out to
 * registered callbacks, and publishes outgoing events through
 * `SmartlookInfo.sandbox.pubSubDelegate`. The single instance builds its topic-name map once at
 * construction from `SmartlookConfiguration`. `subscribeToTopics` first drops any earlier
 * subscriptions, then subscribes to each mapped name and stores each returned `Subscription` by
 * name so that both unsubscribe paths can release it. Every message for those subscriptions enters
 * through `subscriptionCallback`, runs on the main dispatcher, passes JSON and `isValidData`
 * checks, and reaches each callback in `mListOfSubscriptionCallbacks` as SUCCESS with the JSON
 * text or FAILURE with null.
 */
package com.intuit.smartlook.foundation.ice

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.icemanager.IIceManagerLogging
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * Built only through `getInstance`, so every caller shares the same subscription map and callback
 * list.
 */
internal class ICEManager private constructor() {

    /**
     * Each result produced by `subscriptionCallback` goes to every entry, in the order it was
     * added; a callback added twice is called twice.
     */
    var mListOfSubscriptionCallbacks = mutableListOf<IceSubscriptionCallback>()

    /**
     * Insertion order sets the subscribe order: GENERAL, then CRITICAL, then the optional presence
     * topic; filled only in `init`, so later configuration changes apply only after
     * `clearInstance`.
     */
    val mTopicsToSubscribeMap = LinkedHashMap<IceTopics, String>()
    /**
     * Keyed by topic name, so subscribing the same name again replaces the stored entry.
     */
    private val mSubscriptionList: ConcurrentHashMap<String, Subscription> =
        ConcurrentHashMap<String, Subscription>()


    internal val mLogging: IIceManagerLogging by lazy {
        SmartlookLoggingModelSet.iceManagerLogging
    }

    /**
     * Errors reported by the pub/sub layer for a subscription are ignored here; only the data
     * callback drives results.
     */
    private val onError: (error: Error) -> Unit = { _ ->
    }

    private val subscriptionCallback: (Any?, EventsMetadata?) -> Unit = { data, metadata ->
        CoroutineScope(Dispatchers.Main).launch {
            if (SmartlookUtils.isJSONValid(data.toString())) {
                JSONObject(data.toString()).let {
                    val originalTopic = it.optString("topic")
                    // For incoming `{"topic":"T"}` where the helper finds no target, `targetTopic`
                    // is set to "T" before validation, so `isValidData` can see a target.
                    if (SmartlookUtils.getTargetTopicToHandle(it).isBlank()){
                        it.put("targetTopic", originalTopic)
                    }
                    if (isValidData(it, metadata)) {
                        mListOfSubscriptionCallbacks.forEach { callback ->
                            callback.subscriptionCallBack(
                                SmartlookInitState.SUCCESS,
                                it.toString()
                            )
                        }
                    } else {
                        mListOfSubscriptionCallbacks.forEach { callback ->
                            callback.subscriptionCallBack(SmartlookInitState.FAILURE, null)
                        }
                    }
                }
            } else {
                // Non-JSON payloads skip validation entirely and yield FAILURE for every callback.
                mLogging.logInValidIceEventReceived(data.toString(), metadata.toString())
                mListOfSubscriptionCallbacks.forEach { callback ->
                    callback.subscriptionCallBack(SmartlookInitState.FAILURE, null)
                }
            }
        }
    }

    companion object {
        @Volatile
        private var sInstance: ICEManager? = null
        fun getInstance(): ICEManager {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = ICEManager()
                    }
                }
            }
            return sInstance!!
        }
        /**
         * Drops only the reference; stored subscriptions are not released here, and the next
         * `getInstance` rebuilds the topic map from current configuration.
         */
        fun clearInstance(){
            sInstance = null
        }
    }

    private fun initSubscribeTopicsMap() {
        mTopicsToSubscribeMap.clear()

        mTopicsToSubscribeMap[IceTopics.GENERAL] = getGeneralTopicName()
        mTopicsToSubscribeMap[IceTopics.CRITICAL] = getCriticalTopicName()

        if (SmartlookConfiguration.isSubscribeToCustomerPresenceEventEnabled()) {
            mTopicsToSubscribeMap[IceTopics.CUSTOMER_PRESENCE_DETECTED] =
                getIceTopicName(IceTopics.CUSTOMER_PRESENCE_DETECTED)
        }
    }

    //SMARTLOOK.<CLIENT>.MEETING.<TOPIC>
    private fun getIceTopicName(iceTopic: IceTopics): String {
        return "SMARTLOOK." + SmartlookConfiguration.getClient().name + ".MEETING." + iceTopic.name
    }

    //SMARTLOOK.<CLIENT>.GENERAL
    fun getGeneralTopicName(): String {
        return "SMARTLOOK." + SmartlookConfiguration.getClient().name + ".GENERAL"
    }

    //BACKGROUND.SMARTLOOK.<CLIENT>.CRITICAL
    private fun getCriticalTopicName(): String {
        return "BACKGROUND.SMARTLOOK." + SmartlookConfiguration.getClient().name + ".CRITICAL"
    }

    /**
     * Declared after the property initializers, so the map already exists when it is filled.
     */
    init {
        initSubscribeTopicsMap()
    }




    fun addCallback(callback: IceSubscriptionCallback) {
        mListOfSubscriptionCallbacks.add(callback)
    }

    fun removeCallback(callback: IceSubscriptionCallback) {
        mListOfSubscriptionCallbacks.remove(callback)
    }

    /**
     * Returns at once; the release runs on an IO coroutine.
     */
    fun unsubscribe() {
        unsubscribeSubscriptions()
    }

    /**
     * Topics are subscribed one after another; the callback gets one call: FAILURE with the failed
     * names as a list string, for example "[SMARTLOOK.X.GENERAL]", or SUCCESS with an empty
     * reason.
     */
    suspend fun subscribeToTopics(callback: SmartlookCallback) {
        unsubscribePreviousSubscriptionsIfAny()
        val listOfFailedTopics = mutableListOf<String>()
        mTopicsToSubscribeMap.let {

            for (item in it.entries) {
                val key = item.value
                if (!didSubscriptionSucceed(
                        key
                    )
                ) {
                    listOfFailedTopics.add(item.value)
                }
            }
        }

        if (listOfFailedTopics.isNotEmpty()) {
            callback.callBack(
                SmartlookInitState.FAILURE,
                reason = listOfFailedTopics.toString()
            )
        } else {
            callback.callBack(SmartlookInitState.SUCCESS, "")
        }
    }

    /**
     * A subscription is recorded in `mSubscriptionList` only when the sandbox returned one, so
     * failed topics leave no entry to unsubscribe.
     */
    private suspend fun didSubscriptionSucceed(topicName: String): Boolean {
        val sandbox =
            SmartlookInfo.sandbox

        val topic = Topic(topicName, SmartlookConfiguration.getAuthId())
        subscribeIceTopics(sandbox, topic)?.let {
            mSubscriptionList[topicName] = it
            return true
        } ?: return false
    }

    /**
     * Results of each unsubscribe are ignored and the map is cleared regardless, so a resubscribe
     * never keeps stale entries.
     */
    private suspend fun unsubscribePreviousSubscriptionsIfAny() {
        mSubscriptionList.entries.forEach {
            unsubscribe(it.value)
        }
        mSubscriptionList.clear()
    }

    private fun unsubscribeSubscriptions() {
        CoroutineScope(Dispatchers.IO).launch {
            mSubscriptionList.entries.forEach {

                // Each release waits at most 5000 ms; the result and subscription id are logged
                // per topic.
                val success = withTimeout(5000L) {
                    unsubscribe(it.value)
                }
                mLogging.logUnSubscribe(it.key, success, it.value.subscriptionId)
            }
            mSubscriptionList.clear()
        }
    }

    @Suppress("TooGenericExceptionCaught")
    internal suspend fun unsubscribe(subscription: Subscription): Boolean {
        return try {
            // Any exception is logged and reported as false, so callers only see a Boolean.
            SmartlookInfo.sandbox.pubSubDelegate.unsubscribe(subscription)
        } catch (e: Exception) {
            mLogging.logUnSubscribeFailed(subscription.subscriptionId, e.toString())
            false
        }
    }

    /*Returns the subscription, or null if subscribing failed*/
    @Suppress("TooGenericExceptionCaught")
    private suspend fun subscribeIceTopics(sandbox: ISandbox, topic: Topic): Subscription? {
        // Stays null when `subscribe` throws or returns null; both cases are logged as failures
        // with the topic name and resource owner.
        var subscription: Subscription? = null
        try {
            subscription = sandbox.pubSubDelegate.subscribe(
                topic,
                subscriptionCallback,
                onError,
                null
            )
            subscription?.run {
                mLogging.logSubscribeSuccess(topic.name, topic.resourceOwner, subscriptionId)
            } ?: run {
                mLogging.logSubscribeFailed(topic.name, topic.resourceOwner, "")
            }

        } catch (e: Exception) {
            mLogging.logSubscribeFailed(topic.name, topic.resourceOwner, e.toString())
        }

        return subscription
    }


    /**
     * Rejects events with no target topic or whose `platform` is "android"; missing
     * `conversationId` and `universalId` are only logged and do not reject the event.
     */
    internal fun isValidData(data: JSONObject, metadata: Any?): Boolean {
        val platform = data.optString("platform")
        val targetTopic = SmartlookUtils.getTargetTopicToHandle(data)

        // Logged before any check, so rejected events also appear in the logs.
        mLogging.logIceEventReceived(targetTopic, data.toString(), metadata.toString())

        if (targetTopic.isEmpty()) {
            return false
        }
        if (platform == "android") { //check if it should be android
            return false
        }

        val conversationId = data.optString("conversationId")
        if (conversationId.isNullOrBlank()) {
            mLogging.logConversationIdReceivedNull(targetTopic, data)
            val universalId = data.optString("universalId")
            if (universalId.isNullOrBlank()) {
                mLogging.logUniversalIdReceivedNull(targetTopic, data)
            }
        }
        mLogging.logDataValidatedForIceEvent(targetTopic)

        return true
    }

    fun publish(topic: Topic, metadata: Any) {
        CoroutineScope(Dispatchers.IO).launch {
            val startTime = System.currentTimeMillis()
            // Pulls the target from the raw metadata text: `{"targetTopic":"ABC","x":1}` gives
            // "ABC".
            val targetTopic =
                metadata.toString().substringAfter("\"targetTopic\":\"").substringBefore('"')
            // Publishing is bounded by 5000 ms; failures are logged with the auth id and start
            // time, and nothing is returned to the caller.
            withTimeout(5000L) {
                try {
                    val status =
                        SmartlookInfo.sandbox.pubSubDelegate
                            .publish(topic, metadata.toString())
                    mLogging.logPublishIceEventSuccess(
                        "$metadata | topic = ${topic.name}",
                        targetTopic,
                        status,
                        startTime
                    )
                } catch (e: Exception) {
                    mLogging.logPublishIceEventFailed(
                        "$metadata | topic = ${topic.name}",
                        targetTopic,
                        SmartlookConfiguration.getAuthId(),
                        e.toString(),
                        startTime
                    )
                }

            }

        }
    }


}
