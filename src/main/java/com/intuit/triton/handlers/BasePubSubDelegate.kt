/*
 * Wraps an IPubSubDelegate so that publish, subscribe and unsubscribe first check connectivity and
 * then forward the call unchanged. When the device is offline, the check only writes an info log.
 * It never blocks, retries or cancels the call. The result, or any thrown exception, comes
 * straight from the wrapped delegate.
 */
package com.intuit.triton.handlers

import android.content.Context

import com.intuit.appfabric.utils.android.mobileeventscontroller.EventsMetadata
import com.intuit.appfabric.utils.android.mobileeventscontroller.SubscribeException
import com.intuit.appfabric.utils.android.mobileeventscontroller.Subscription
import com.intuit.appfabric.utils.android.mobileeventscontroller.Topic
import com.intuit.appfabric.utils.android.mobileeventscontroller.UnsubscribeException
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPubSubDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.utilities.InternetConnectionUtils

/**
 * Open so that subclasses can reuse these forwarding calls. The context is held only for
 * connectivity checks.
 */
open class BasePubSubDelegate(
    private val actualPubSubDelegate: IPubSubDelegate,
    private val loggingDelegate: ILoggingDelegate,
    private val context: Context
) {

    suspend fun checkInternetAndPublish(
        topic: Topic,
        data: Any?,
        transInfo: EventsMetadata? = null
    ): Boolean {
        logWhenNoNetwork()
        return actualPubSubDelegate.publish(topic, data, transInfo)
    }

    /**
     * SubscribeException from the wrapped delegate is not caught here and reaches the caller.
     */
    @Throws(SubscribeException::class)
    suspend fun checkInternetAndSubscribe(
        topic: Topic,
        onData: (Any?, EventsMetadata?) -> Unit,
        onError: (Error) -> Unit,
        transInfo: EventsMetadata? = null
    ): Subscription? {
        logWhenNoNetwork()
        return actualPubSubDelegate.subscribe(topic, onData, onError, transInfo)
    }

    @Throws(UnsubscribeException::class)
    suspend fun checkInternetAndUnsubscribe(
        subscription: Subscription,
        transInfo: EventsMetadata? = null
    ): Boolean {
        logWhenNoNetwork()
        return actualPubSubDelegate.unsubscribe(subscription, transInfo)
    }

    /**
     * Connectivity is checked again on every call, so each offline publish, subscribe or
     * unsubscribe adds its own TRITON_NO_INTERNET entry with an empty attribute map.
     */
    private fun logWhenNoNetwork() {
        if (!InternetConnectionUtils.isConnected(context))
            loggingDelegate.log(LogLevelType.info, "TRITON_NO_INTERNET", mutableMapOf())
    }
}
