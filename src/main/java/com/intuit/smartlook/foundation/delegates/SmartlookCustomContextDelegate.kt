/*
 * Wraps another IContextDelegate, passing realm, host-app, user and server queries straight
 * through to it, while answering widget and asset queries with fixed values built here.
 * getAdditionalContextInfo assembles a map from the constructor's authId and from values read from
 * SmartlookConfiguration at call time, then hands it to the callback before returning. Because
 * nothing is cached, every answer reflects the wrapped delegate or the configuration as they are
 * at the moment of the call.
 */
package com.intuit.smartlook.foundation.delegates

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration

import java.util.LinkedHashMap

/**
 * authId is fixed at construction and is the only value this wrapper adds; every other per-session
 * field comes from the wrapped delegate or SmartlookConfiguration.
 */
class SmartlookCustomContextDelegate(
    private var mIContextDelegate: IContextDelegate,
    private val authId: String,
) : IContextDelegate {

    override fun getRealmInfo(): IContextDelegate.RealmInfo? = mIContextDelegate.getRealmInfo()
    override fun getRealmInfoAsync(iCompletionCallback: ICompletionCallback<IContextDelegate.RealmInfo>?) {}

    override fun getHostAppInfo(): IContextDelegate.HostAppInfo {
        return mIContextDelegate.hostAppInfo
    }

    override fun getUserInfo(): IContextDelegate.UserInfo? {
        return mIContextDelegate.getUserInfo()
    }

    /**
     * Completion timing and thread are decided by the wrapped delegate; this method only forwards
     * the callback.
     */
    override fun getUserInfoAsync(callback: ICompletionCallback<Any?>) {
        return mIContextDelegate.getUserInfoAsync(callback)
    }

    override fun getServerInfo(): IContextDelegate.ServerInfo {
        return mIContextDelegate.serverInfo
    }

    /**
     * A new WidgetInfo is built on each call; its version literal is the same string written as
     * smlkSdkVersion in getAdditionalContextInfo, so both must change together.
     */
    override fun getWidgetInfo(): IContextDelegate.WidgetInfo {
        return IContextDelegate.WidgetInfo(
            "vep-smartlook-android",
            "8.16.0"
        )
    }

    override fun getAssetInfo(): IContextDelegate.AssetInfo {
        return IContextDelegate.AssetInfo(
            "Intuit.intcollabs.userengage.vepsmartlookandroid",
            "YOUR_ASSET_ID"
        )
    }

    override fun getAdditionalContextInfo(iCompletionCallback: ICompletionCallback<MutableMap<String, Any>>) {
        // LinkedHashMap keeps insertion order, so anything iterating the map sees the keys in the
        // order they are put below.
        val contextInfo: MutableMap<String, Any> = LinkedHashMap()
        contextInfo["authId"] = authId
        contextInfo["MeetingConversationId"] = SmartlookConfiguration.getMeetingConversationId()
        contextInfo["ScreenShareConversationId"] = SmartlookConfiguration.getScreenShareConversationId()
        contextInfo["client"] = SmartlookConfiguration.getClient().name
        contextInfo["smlkSdkVersion"] = "8.16.0"
        contextInfo["audioProvider"] = SmartlookConfiguration.getAudioProvider().name
        contextInfo["screenshareProvider"] = SmartlookConfiguration.getScreenshareProvider().name
        contextInfo["videoProvider"] = SmartlookConfiguration.getVideoProvider().name
        // Milliseconds since the Unix epoch, taken when the map is built, so two calls produce
        // different timestamps.
        contextInfo["timeStamp"] = System.currentTimeMillis()
        contextInfo["productSku"] = SmartlookConfiguration.getProductSku()
        // Called synchronously on the caller's thread with no failure path; an exception from any
        // configuration getter above propagates before onSuccess runs.
        iCompletionCallback.onSuccess(contextInfo)
    }
}
