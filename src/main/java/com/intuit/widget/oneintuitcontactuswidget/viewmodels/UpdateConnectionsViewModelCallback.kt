/*
 * Callback contract for reporting how an attempt to update a connection goes: its start, success,
 * failure, missing information, or a follow-up action.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload

import java.util.HashMap

interface UpdateConnectionsViewModelCallback {

    fun startedUpdatingConnection()

    fun connectionUpdated(data: HashMap<String, Any>)

    /**
     * The recoverable flag and errorResponse describe the failure; either data map may be null.
     */
    fun failedUpdatingConnection(initData: HashMap<String, Any>?, userModifiedData: HashMap<String, Any>?, recoverable: Boolean, errorResponse: ErrorResponsePayload?)

    fun missingRequiredInfoForUpdatingConnection(initData: HashMap<String, Any>?)

    fun performAction(event: String, initData: HashMap<String, Any>?)
}
