/*
 * Receives the outcomes of cancelling a connection: the user declining, the start, success,
 * failure with a recoverable flag and error payload, or missing required info.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload

interface CancelConnectionsViewModelCallback {
    fun doNotCancel(initData: HashMap<String, Any>?)
    fun startedCancellingConnection()
    fun connectionsCanceled(data: HashMap<String, Any>?)
    fun failedCancellingConnection(initData: HashMap<String, Any>?, userModifiedData: HashMap<String, Any>?, recoverable: Boolean, errorResponse: ErrorResponsePayload?)
    fun missingRequiredInfoForCancellingConnection(initData: HashMap<String, Any>?)
}
