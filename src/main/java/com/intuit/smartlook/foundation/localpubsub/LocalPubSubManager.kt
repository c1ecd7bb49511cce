package com.intuit.smartlook.foundation.localpubsub

import com.google.gson.Gson
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.localpubsub.ILocalPubSubLogging
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.model.LocalPubSubPIIData
import java.util.concurrent.ConcurrentHashMap

object LocalPubSubManager {

    private val mSubscriptionList = ConcurrentHashMap<String, String>()
    private val mLogging: ILocalPubSubLogging by lazy { SmartlookLoggingModelSet.localPubSubLogging }

    // region public methods
    /** subscribe for the PII data shared by the SDK
     *  @param callBack callBack of the subscription.
     */
    fun subscribePIIPubSub(callBack: (Any) -> Unit): String {
        return subscribePubSub("SMARTLOOK.SDK.PII", callBack)
    }

    /** subscribe for the internal/system related to the SDK
     *  @param callBack callBack of the subscription.
     */
    fun subscribeInternalPubSub(callBack: (Any) -> Unit): String {
        return subscribePubSub("SMARTLOOK.SDK.LOCAL_INTERNAL", callBack)
    }

    /** subscribe for the External third party apps
     *  @param callBack callBack of the subscription.
     */
    fun subscribeExternalPubSub(callBack: (Any) -> Unit): String {
        return subscribePubSub("SMARTLOOK.SDK.EXTERNAL", callBack)
    }

    private fun subscribePubSub(topic: String, callBack: (Any) -> Unit): String {
        // A null id from the delegate becomes an empty string, so several failed subscriptions
        // share one "" key and each overwrites the last.
        val subscriptionId = SmartlookInfo.sandbox.localPubSubDelegate.subscribe(topic, callBack) ?: ""
        mLogging.logSubscribeTopic(topic, subscriptionId)
        // Tracks every subscription id with its topic so unSubscribe() can release them all later.
        mSubscriptionList[subscriptionId] = topic
        return subscriptionId
    }

    /** unSubscribe the callbacks. */
    fun unsubscribePubSub(subscriptionID: String) =
        if (SmartlookInfo.sandbox.localPubSubDelegate.unSubscribe(subscriptionID)) {
            // The local entry is dropped only when the delegate confirms the unsubscribe; on
            // failure it stays and is retried by unSubscribe().
            mSubscriptionList.remove(subscriptionID)
            true
        } else
            false


    /** unSubscribe the Prompts callbacks. */
    fun unSubscribe() {
        // Every id is released and logged whatever the delegate returns, then the whole map is
        // cleared.
        mSubscriptionList.forEach {
            SmartlookInfo.sandbox.localPubSubDelegate.unSubscribe(it.key)
            mLogging.logUnSubscribeTopic(it.value)
        }
        mSubscriptionList.clear()
    }

    //endregion

    //region private methods

    /** Publish data to the given topic.
     * @param data string data needs to be forwarded to the given topic.
     */
    private fun publishPubSub(data: String) {
        // This overload always targets the PII topic; the delegate's publish result is logged as
        // text.
        mLogging.logPublishPubSub(
            data,
            "SMARTLOOK.SDK.PII",
            SmartlookInfo.sandbox.localPubSubDelegate.publish("SMARTLOOK.SDK.PII", data).toString()
        )
    }

    /** Publish data to the given topic.
     * @param data Any data needs to be forwarded to the given topic.
     */
    private fun publishPubSub(data: Any, topic: String) {
        mLogging.logPublishPubSub(
            data,
            topic,
            SmartlookInfo.sandbox.localPubSubDelegate.publish(topic, data).toString()
        )
    }

    //endregion

    // region LocalPubSubPIIData set
    /** PIIData to be shared to the consumer of the application */
    fun publishPIIPubSub(data: String) {
        // A single string is wrapped in LocalPubSubPIIData before serialising, so subscribers get
        // a JSON object rather than a bare string.
        val sharedData = Gson().toJson(LocalPubSubPIIData(data))
        publishPubSub(sharedData)
    }

    fun publishPIIPubSub(data: Map<String, String>) {
        // The map is serialised as a flat JSON object of its key/value pairs.
        val sharedData = Gson().toJson(data)
        publishPubSub(sharedData)
    }
    //endregion

    /** Internal data to be shared to the consumer of the application */
    fun publishInternalPubSub(data: Map<String, String>) {
        // Unlike the PII path, the map is passed through as an object, not serialised to JSON.
        publishPubSub(data, "SMARTLOOK.SDK.LOCAL_INTERNAL")
    }

    /** External data to be shared to the consumer of the third party apps */
    fun publishExternalPubSub(data: String) {
        publishPubSub(data, "SMARTLOOK.SDK.EXTERNAL")
    }
}
