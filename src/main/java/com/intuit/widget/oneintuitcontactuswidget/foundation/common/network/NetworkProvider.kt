/*
 * Sends a NetworkRequest under a tag and reports its result through an
 * HttpNetworkResponseCallback. Requests can be cancelled by tag or by request id.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

import android.content.Context

interface NetworkProvider {
    fun sendRequest(context: Context, networkRequest: NetworkRequest, requestTag: String,
                    callback: HttpNetworkResponseCallback): Boolean
    fun cancelRequest(context: Context, requestTag: String?, requestID: String?): Boolean
}
