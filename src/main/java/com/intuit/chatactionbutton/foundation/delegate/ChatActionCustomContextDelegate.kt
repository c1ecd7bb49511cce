/*
 * Wraps a host IContextDelegate, forwarding host, server, realm and user info to it, while widget
 * and asset info come from ChatActionWidgetIdentifier. It keeps its own base-info map, seeded with
 * the engagement and pseudonym IDs and extended through putParamsInBaseInfo, and hands a copy of
 * it out as additional context.
 */
package com.intuit.chatactionbutton.foundation.delegate

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.chatactionbutton.foundation.constants.ChatActionButtonConstants.Companion.ENGAGEMENT_ID
import com.intuit.chatactionbutton.foundation.constants.ChatActionButtonConstants.Companion.PSEUDONYM_ID
import com.intuit.chatactionbutton.foundation.constants.ChatActionWidgetIdentifier

class ChatActionCustomContextDelegate(
    private var mIContextDelegate: IContextDelegate,
    private val mPseudonymId: String,
    private val mEngagementId: String?
) : IContextDelegate {

    /**
     * Shared state: written at construction and by putParamsInBaseInfo, read by
     * getAdditionalContextInfo.
     */
    private val mBaseInfo: MutableMap<String, @JvmWildcard Any?> = mutableMapOf()

    init {
        // A null engagement ID is stored as an empty string, so the key is always present.
        mBaseInfo[ENGAGEMENT_ID] = mEngagementId ?: ""
        mBaseInfo[PSEUDONYM_ID] = mPseudonymId
    }

    /**
     * Adds or overwrites a key; only calls made before getAdditionalContextInfo show up in its
     * result.
     */
    fun putParamsInBaseInfo(key: String, value: Any) {
        mBaseInfo[key] = value
    }

    override fun getHostAppInfo(): IContextDelegate.HostAppInfo = mIContextDelegate.hostAppInfo

    override fun getServerInfo(): IContextDelegate.ServerInfo = mIContextDelegate.serverInfo

    override fun getAdditionalContextInfo(iCompletionCallback: ICompletionCallback<@JvmWildcard Map<String, @JvmWildcard Any?>>) {
        // Passes a HashMap copy, so later puts don't change a map the callback already received.
        iCompletionCallback.onSuccess(HashMap(mBaseInfo))
    }

    override fun getRealmInfoAsync(callback: ICompletionCallback<IContextDelegate.RealmInfo>?) {
        // Realm info is not provided asynchronously
    }

    override fun getRealmInfo(): IContextDelegate.RealmInfo? {
        return mIContextDelegate.realmInfo
    }

    override fun getUserInfo(): IContextDelegate.UserInfo? {
        return mIContextDelegate.userInfo
    }

    override fun getUserInfoAsync(callback: ICompletionCallback<Any>) {
        mIContextDelegate.getUserInfoAsync(callback)
    }

    override fun getWidgetInfo(): IContextDelegate.WidgetInfo {
        return IContextDelegate.WidgetInfo(ChatActionWidgetIdentifier.WIDGET_ID, ChatActionWidgetIdentifier.WIDGET_VERSION)
    }

    override fun getAssetInfo(): IContextDelegate.AssetInfo {
        return IContextDelegate.AssetInfo(ChatActionWidgetIdentifier.ASSET_ALIAS, ChatActionWidgetIdentifier.ASSET_ID)
    }
}
