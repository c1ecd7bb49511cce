/*
 * Wraps another context delegate for a widget. Host app, server, realm and user information, both
 * direct and callback-based, come from the wrapped delegate on every call. Widget and asset
 * information come from the values given at construction instead.
 */
package com.intuit.intuitappshelllib.util

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.AssetInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.HostAppInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.RealmInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.ServerInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.UserInfo
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.WidgetInfo

class BaseViewContextDelegate(
        private var mIContextDelegate: IContextDelegate,
        private var mWidgetInfo: WidgetInfo?,
        private var mAssetInfo: AssetInfo?
) : IContextDelegate {
    /**
     * Without asset info, an AssetInfo built from two nulls is used, so getAssetInfo returns that
     * object rather than null.
     */
    constructor(iContextDelegate: IContextDelegate, widgetInfo: WidgetInfo?)
            : this(iContextDelegate, widgetInfo, AssetInfo(null, null))

    override fun getHostAppInfo(): HostAppInfo? = mIContextDelegate.hostAppInfo

    override fun getServerInfo(): ServerInfo? = mIContextDelegate.serverInfo

    override fun getRealmInfo(): RealmInfo? = mIContextDelegate.realmInfo

    /**
     * Callback-based calls hand the callback straight to the wrapped delegate; this class adds no
     * threading or error handling.
     */
    override fun getRealmInfoAsync(callback: ICompletionCallback<RealmInfo>) = mIContextDelegate.getRealmInfoAsync(callback)

    override fun getAdditionalContextInfo(callback: ICompletionCallback<Map<String, Any>>) = mIContextDelegate.getAdditionalContextInfo(callback)

    override fun getUserInfo(): UserInfo? = mIContextDelegate.userInfo

    override fun getUserInfoAsync(callback: ICompletionCallback<Any>) = mIContextDelegate.getUserInfoAsync(callback)

    /**
     * Returns the widget info given at construction, which may be null, never the wrapped
     * delegate's.
     */
    override fun getWidgetInfo(): WidgetInfo? = mWidgetInfo

    override fun getAssetInfo(): AssetInfo? = mAssetInfo
}
