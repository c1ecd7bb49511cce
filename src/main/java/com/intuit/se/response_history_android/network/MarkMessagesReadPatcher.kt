/*
 * Sends one PATCH request that sets a notification's status to READ and passes the result to a
 * MarkMessagesReadCallback. markMessagesRead stores the callback, checks the sandbox and the
 * network provider, then gives the provider the request from getNetworkRequest, with this object
 * as the response receiver. The provider later calls one of the overrides, which report either
 * hasMarkedMessageRead with the returned status code or errorWhileFetchingMessageRead with a
 * number. Each call overwrites the stored callback, so a second call made before the first reply
 * arrives sends that reply to the newer callback.
 */
package com.intuit.se.response_history_android.network

import android.content.Context
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.assisted.widget.network.NetworkManager
import com.intuit.assisted.widget.network.NetworkProvider
import com.intuit.assisted.widget.network.NetworkRequest
import com.intuit.assisted.widget.network.NetworkResponseCallback
import com.intuit.se.response_history_android.model.ReadMessagesDetails
import com.intuit.se.response_history_android.utils.Constants

class MarkMessagesReadPatcher : NetworkResponseCallback {
    /**
     * Set on every markMessagesRead call and read by each response override; it stays null until
     * the first call.
     */
    private var mCallback: MarkMessagesReadCallback? = null

    interface MarkMessagesReadCallback {

        fun hasMarkedMessageRead(statusCode: String)

        /**
         * Codes sent: 1 no sandbox, 2 no network provider, 3 no network or network error, 4 auth
         * error, 5 SSL error, 6 a null parse result.
         */
        fun errorWhileFetchingMessageRead(error: Int)
    }

    fun getNetworkRequest(env: Environment, headerId: String): NetworkRequest {
        val networkRequest = NetworkRequest()
        networkRequest.requestMethod = NetworkRequest.Method.PATCH
        networkRequest.authHeaderType = NetworkRequest.AuthHeaderType.USER
        networkRequest.contentType = "application/json; charset=utf-8"
        // The header id is added as a path segment, so headerId abc gives the environment's
        // notification URL followed by /abc.
        networkRequest.url = Constants.getNotifUrl(env)+"/$headerId"
        // The body is fixed, so only the URL changes from one notification to the next.
        networkRequest.body = "{\"statusMessage\":\"User has read the notification\",\"statusCode\":\"READ\"}".toByteArray()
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
    fun markMessagesRead(context: Context, sandbox: ISandbox?, caseNumber: String, headerId: String, callback: MarkMessagesReadCallback?) {
        mCallback = callback

        // With no callback nothing is sent, because no result could be reported.
        if (mCallback == null) return

        if (sandbox == null) {
            mCallback?.errorWhileFetchingMessageRead(1)
            return
        }

        val networkProvider = getNetworkProvider()
        if (networkProvider == null) {
            mCallback?.errorWhileFetchingMessageRead(2)
            return
        }

        networkProvider.sendRequest(context, sandbox.getAuthenticationDelegate(), getNetworkRequest(getEnvironment(sandbox),headerId), TAG, this)
    }

    override fun onNoNetwork() {
        // Having no network and a network error both report code 3, so the callback cannot tell
        // them apart.
        mCallback?.errorWhileFetchingMessageRead(3)
    }

    override fun onResponseReceived(data: String) {
        // The body is parsed before the callback check, and a null parse result reports code 6
        // instead of a status.
        val readMessagesDetails = Gson().fromJson(data, ReadMessagesDetails::class.java)
        if(mCallback == null){
            return
        }

        if(readMessagesDetails != null) {
            val statusCode = readMessagesDetails.statusCode
            mCallback?.hasMarkedMessageRead(statusCode)
        } else {
            mCallback?.errorWhileFetchingMessageRead(6)
        }
    }

    override fun onSslError() {
        mCallback?.errorWhileFetchingMessageRead(5)
    }

    override fun onNetworkError() {
        mCallback?.errorWhileFetchingMessageRead(3)
    }

    override fun onAuthError() {
        mCallback?.errorWhileFetchingMessageRead(4)
    }

    companion object {
        const val TAG = "MarkMessagesReadPatcher"
    }
}
