package com.intuit.widget.oneintuitcontactuswidget.viewmodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.interfaces.ActionEventsCallback

import java.util.HashMap

/**
 * define callback interface that viewModel should have to communicate action to workflow state machine/main activity
 */
interface CreateConnectionsViewModelCallback: ActionEventsCallback {

    /**
     * call back when connection creating request started
     */
    fun startedCreatingConnection()

    /**
     * callback when connection was created successfully
     * @param data data used in action
     */
    fun connectionCreated(data: HashMap<String, Any>)

    /**
     * called when creating connection failed
     * @param initData init data used in action
     * @param userModifiedData user modified init data used in action
     * @param recoverable yes if recoverable if not then no
     * @param errorResponse error response last received
     */
    fun failedCreatingConnection(initData: HashMap<String, Any>?,
                                 userModifiedData: HashMap<String, Any>?,
                                 recoverable: Boolean,
                                 errorResponse: ErrorResponsePayload?)

    /**
     * called when required info for creating connection is missing.
     * @param initData init data used in action
     */
    fun missingRequiredInfoForCreatingConnection(initData: HashMap<String, Any>?)
}
