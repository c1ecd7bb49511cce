package com.intuit.assisted.widget.network

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate

/**
 * Sends and cancels widget network requests, with results delivered through a
 * NetworkResponseCallback.
 */
interface NetworkProvider {

    /**
     * Method to use the network manager to send the API request
     *
     * @param context context which is required by volley to forward request to the network manager.
     * @param authDelegate the auth delegate which implements the access token, if needed.
     * @param networkRequest request parameters for network request
     * @param requestTag Used to cancel any request that has not completed
     * @param callback instance of response callback to communicate with
     */
    fun sendRequest(context: Context,
                    authDelegate: IAuthenticationDelegate,
                    networkRequest: NetworkRequest,
                    requestTag: String,
                    callback: NetworkResponseCallback): Boolean

    /**
     * Method to cancel a request that has not completed
     *
     * @param context context which is required by volley to forward request to the network manager.
     * @param requestTag Used to cancel any request that has not completed
     * @param requestID Incoming Request ID that needs to be cancelled.
     */
    fun cancelRequest(context: Context, requestTag: String, requestID: String): Boolean
}
