/*
 * Wraps the sandbox's context delegate for the tray library. Host, server, realm, user and widget
 * info come straight from the wrapped delegate, while asset info is replaced with this library's
 * own identity.
 */
package com.intuit.trayandroidlib.main

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate

internal class TrayContextDelegate(private val contextDelegate: IContextDelegate) : IContextDelegate {

    override fun getHostAppInfo(): IContextDelegate.HostAppInfo {
        return contextDelegate.hostAppInfo
    }

    override fun getServerInfo(): IContextDelegate.ServerInfo {
        return contextDelegate.serverInfo
    }

    override fun getRealmInfo(): IContextDelegate.RealmInfo {
        return contextDelegate.realmInfo
    }

    /**
     * Answers at once with the wrapped delegate's synchronous realm info instead of forwarding the
     * async call, and a null callback is ignored.
     */
    override fun getRealmInfoAsync(callback: ICompletionCallback<IContextDelegate.RealmInfo?>?) {
        callback?.onSuccess(contextDelegate.realmInfo)
    }

    override fun getUserInfo(): IContextDelegate.UserInfo {
        return contextDelegate.userInfo
    }

    override fun getUserInfoAsync(callback: ICompletionCallback<Any?>?) {
        callback?.onSuccess(contextDelegate.userInfo)
    }

    override fun getWidgetInfo(): IContextDelegate.WidgetInfo {
        return contextDelegate.widgetInfo
    }

    /**
     * The wrapped delegate is not consulted here, so the host's own asset info is never returned.
     */
    override fun getAssetInfo(): IContextDelegate.AssetInfo {
        // Fixed asset identity of this library
        return IContextDelegate.AssetInfo(
            "Intuit.intcollabs.notification.trayandroidlib",
            "ASSET_ID_PLACEHOLDER")
    }

    override fun getAdditionalContextInfo(callback: ICompletionCallback<MutableMap<String, Any>>?) {
        // No implementation needed
    }
}
