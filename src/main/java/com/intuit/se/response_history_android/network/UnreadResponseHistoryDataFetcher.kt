package com.intuit.se.response_history_android.network

import android.content.Context
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.assisted.widget.network.NetworkManager
import com.intuit.assisted.widget.network.NetworkProvider
import com.intuit.assisted.widget.network.NetworkRequest
import com.intuit.assisted.widget.network.NetworkResponseCallback
import com.intuit.se.response_history_android.model.UnreadData
import com.intuit.se.response_history_android.utils.Constants

/**
 * Fetches the user's unread response notifications from the consumer notification service. Same
 * callback lifecycle and error codes as the other fetchers.
 */
class UnreadResponseHistoryDataFetcher : NetworkResponseCallback {
    companion object {
        const val TAG = "UnreadResponseHistoryDataFetcher"
    }
    private var mCallback: UnreadResponseHistoryDataFetcherCallback? = null

    interface UnreadResponseHistoryDataFetcherCallback {
        fun hasUnreadResponseHistoryData(unreadData: UnreadData)
        fun errorWhileUnreadResponseHistoryData(error: Int)
    }

    fun getNetworkRequest(env: Environment): NetworkRequest {
        val networkRequest = NetworkRequest()
        networkRequest.requestMethod = NetworkRequest.Method.GET
        networkRequest.authHeaderType = NetworkRequest.AuthHeaderType.USER
        networkRequest.contentType = Constants.CONTENT_TYPE
        // The query of the URL asks for the unread new-message notifications of the conversation service
        networkRequest.url = Constants.getNotifBaseUrl(env)
        return networkRequest
    }

    fun getNetworkProvider(): NetworkProvider? {
        return NetworkManager.getNetworkProvider()
    }

    fun getEnvironment(sandbox: ISandbox): Environment{
        return sandbox.contextDelegate.getServerInfo().environment
    }

    /**
     * Method to do api call
     */
    fun getUnreadResponseHistoryData(context: Context, sandbox: ISandbox?, callback: UnreadResponseHistoryDataFetcherCallback?) {
        mCallback = callback

        if (mCallback == null) return

        if (sandbox == null) {
            mCallback?.errorWhileUnreadResponseHistoryData(Constants.SANDBOX_NULL)
            return
        }

        val networkProvider = getNetworkProvider()
        if (networkProvider == null) {
            mCallback?.errorWhileUnreadResponseHistoryData(Constants.NETWORK_PROVIDER_NULL)
            return
        }

        networkProvider.sendRequest(context, sandbox.getAuthenticationDelegate(), getNetworkRequest(getEnvironment(sandbox)), TAG, this)
    }

    override fun onNoNetwork() {
        mCallback?.errorWhileUnreadResponseHistoryData(Constants.NO_NETWORK)
    }

    override fun onResponseReceived(data: String) {
        val unreadData = Gson().fromJson(data, UnreadData::class.java)
        if (mCallback == null) {
            return
        }

        if (unreadData?.notificationDetails != null) {
            mCallback?.hasUnreadResponseHistoryData(unreadData)
        } else {
            mCallback?.errorWhileUnreadResponseHistoryData(Constants.NO_DATA)
        }
    }

    override fun onSslError() {
        mCallback?.errorWhileUnreadResponseHistoryData(Constants.SSL_ERROR)
    }

    override fun onNetworkError() {
        mCallback?.errorWhileUnreadResponseHistoryData(Constants.NO_NETWORK)
    }

    override fun onAuthError() {
        mCallback?.errorWhileUnreadResponseHistoryData(Constants.AUTH_ERROR)
    }
}
