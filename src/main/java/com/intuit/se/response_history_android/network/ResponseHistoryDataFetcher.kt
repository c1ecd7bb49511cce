package com.intuit.se.response_history_android.network

import android.content.Context
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.assisted.widget.network.NetworkManager
import com.intuit.assisted.widget.network.NetworkProvider
import com.intuit.assisted.widget.network.NetworkRequest
import com.intuit.assisted.widget.network.NetworkResponseCallback
import com.intuit.se.response_history_android.model.CaseDataModel
import com.intuit.se.response_history_android.model.ResponseHistoryData
import com.intuit.se.response_history_android.utils.Constants

/**
 * Fetches the user's cases from the data orchestration service. Same callback lifecycle and error
 * codes as the other fetchers: 1 no sandbox, 2 no provider, 3 network, 4 auth, 5 SSL, 6 no data.
 */
class ResponseHistoryDataFetcher : NetworkResponseCallback {
    companion object {
        const val TAG = "ResponseHistoryDataFetcher"
    }
    private var mCallback: ResponseHistoryCallback? = null

    interface ResponseHistoryCallback {
        fun hasResponseHistory(history: ArrayList<CaseDataModel>?)
        fun errorWhileFetchingResponseHistory(error: Int)
    }

    fun getNetworkRequest(env: Environment): NetworkRequest {
        val networkRequest = NetworkRequest()
        networkRequest.requestMethod = NetworkRequest.Method.POST
        networkRequest.authHeaderType = NetworkRequest.AuthHeaderType.USER
        networkRequest.contentType = Constants.CONTENT_TYPE
        networkRequest.url = Constants.getDosBaseUrl(env)
        // The reply's data.allCases is read as AllCases, so the fields asked for are CaseDataModel's
        networkRequest.body = "{\"query\":\"query GetAllCases { allCases { caseNumber subject description timeOpened caseOwner status serviceType caseChannel __typename } }\",\"variables\":{},\"operationName\":\"GetAllCases\"}".toByteArray(
            Charsets.UTF_8)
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
    fun getResponseHistory(context: Context, sandbox: ISandbox?, callback: ResponseHistoryCallback?) {
        mCallback = callback

        if (mCallback == null) return

        if (sandbox == null) {
            mCallback?.errorWhileFetchingResponseHistory(Constants.SANDBOX_NULL)
            return
        }

        val networkProvider = getNetworkProvider()
        if (networkProvider == null) {
            mCallback?.errorWhileFetchingResponseHistory(Constants.NETWORK_PROVIDER_NULL)
            return
        }

        networkProvider.sendRequest(context, sandbox.getAuthenticationDelegate(), getNetworkRequest(getEnvironment(sandbox)), TAG, this)
    }

    override fun onNoNetwork() {
        mCallback?.errorWhileFetchingResponseHistory(Constants.NO_NETWORK)
    }

    override fun onResponseReceived(data: String) {
        val responseHistoryData = Gson().fromJson(data, ResponseHistoryData::class.java)
        if (mCallback == null) {
            return
        }

        val allCases = responseHistoryData?.data?.allCases
        if (allCases != null) {
            mCallback?.hasResponseHistory(allCases)
        } else {
            mCallback?.errorWhileFetchingResponseHistory(Constants.NO_DATA)
        }
    }

    override fun onSslError() {
        mCallback?.errorWhileFetchingResponseHistory(Constants.SSL_ERROR)
    }

    override fun onNetworkError() {
        mCallback?.errorWhileFetchingResponseHistory(Constants.NO_NETWORK)
    }

    override fun onAuthError() {
        mCallback?.errorWhileFetchingResponseHistory(Constants.AUTH_ERROR)
    }
}
