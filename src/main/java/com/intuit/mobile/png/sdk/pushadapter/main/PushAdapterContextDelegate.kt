/*
 * Gives the host app's context to the sandbox under this SDK's identity. LoggerProvider wraps the
 * sandbox's existing context delegate with it, so later reads through that delegate return the
 * host, server, realm, user and widget data unchanged, but the asset comes from the constants
 * below.
 */
package com.intuit.mobile.png.sdk.pushadapter.main

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate

/**
 * Wraps the original context delegate, forwarding everything except the asset info,
 * which reports this SDK's own asset, and the additional context info, which is left empty.
 * */
class PushAdapterContextDelegate(private val contextDelegate: IContextDelegate) :
    IContextDelegate {

    companion object {
        const val ASSET_ALIAS = "Intuit.intcollabs.notification.pngandroidsdk"
        const val ASSET_ID = "363683262983952849"
    }

    override fun getHostAppInfo(): IContextDelegate.HostAppInfo = contextDelegate.hostAppInfo
    override fun getServerInfo(): IContextDelegate.ServerInfo = contextDelegate.serverInfo
    override fun getRealmInfo(): IContextDelegate.RealmInfo = contextDelegate.realmInfo
    /**
     * Calls back at once, on the caller's thread, with the wrapped delegate's synchronous realm
     * info rather than going through its async method.
     */
    override fun getRealmInfoAsync(callback: ICompletionCallback<IContextDelegate.RealmInfo?>?) {
        callback?.onSuccess(contextDelegate.realmInfo)
    }

    override fun getUserInfo(): IContextDelegate.UserInfo = contextDelegate.userInfo
    /**
     * Uses the same pattern as realm info: user info is read synchronously and passed straight to
     * onSuccess.
     */
    override fun getUserInfoAsync(callback: ICompletionCallback<Any?>?) {
        callback?.onSuccess(contextDelegate.userInfo)
    }

    override fun getWidgetInfo(): IContextDelegate.WidgetInfo = contextDelegate.widgetInfo
    override fun getAdditionalContextInfo(callback: ICompletionCallback<Map<String, Any?>>?) {
    }

    override fun getAssetInfo(): IContextDelegate.AssetInfo = IContextDelegate.AssetInfo(ASSET_ALIAS, ASSET_ID)
}
