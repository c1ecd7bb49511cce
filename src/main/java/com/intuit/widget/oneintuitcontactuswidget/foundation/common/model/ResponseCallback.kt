/*
 * Adds tagged success handlers to ErrorCallbacks; an empty response gets its own call with no
 * payload.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.model

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.ErrorCallbacks

interface ResponseCallback : ErrorCallbacks {
    fun onResponseReceived(tag: String, response: ResponsePayload)
    fun onEmptyResponseReceived(tag: String)
}
