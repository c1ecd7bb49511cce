/*
 * A single process-wide listener logs each cache event from the experiment SDK through a
 * replaceable logging delegate and keeps an online flag. A successful cache initialization sets
 * the flag to true and a failed refresh sets it to false. A failed initialization or a successful
 * refresh logs the event and leaves the flag as it was. Every read and write of the flag holds the
 * object's own lock, so the accessor and the callbacks agree on one value.
 */
package com.intuit.uxfabric.abtest

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.identity.exptplatform.sdk.client.CacheStateChangeListener
import com.intuit.intuitappshelllib.delegate.NoopLoggingDelegate
import java.io.Serializable

object DefaultCacheStateChangeListener :
    CacheStateChangeListener, Serializable {

    const val TAG = "DefaultCacheStateChangeListener"

    /**
     * IXPFeatureFlagDelegate's init overwrites this with the host's logger. Until then it holds a
     * NoopLoggingDelegate.
     */
    var loggingDelegate : ILoggingDelegate = NoopLoggingDelegate()

    private var clientOnline = false

    var isClientOnline: Boolean
        get() {
            return synchronized(this) { clientOnline }
        }
        set(value) {
            synchronized(this) { clientOnline = value }
        }

    override fun onCacheInitializationFailure(ex: Exception?) {
        loggingDelegate.log(
            LogLevelType.error,
            "$TAG:Initialization of caches failed! Error:" + ex?.message,
            mapOf()
        )
    }

    override fun onCacheRefresh() {
        loggingDelegate.log(
            LogLevelType.info,
            "Refresh of caches succeeded!",
            mapOf()
        )
    }

    override fun onCacheRefreshFailure(ex: Exception?) {
        // This holds the same lock as the isClientOnline setter, so a concurrent read sees either
        // the old value or false.
        synchronized(this) {
            clientOnline = false
        }
        loggingDelegate.log(LogLevelType.error, "Refresh of caches failed! Error:" + ex?.message,mapOf())
    }

    override fun onCacheInitialize() {
        synchronized(this) {
            clientOnline = true
        }
        loggingDelegate.log(LogLevelType.info, "Initialization of caches succeeded!", mapOf())
    }
}
