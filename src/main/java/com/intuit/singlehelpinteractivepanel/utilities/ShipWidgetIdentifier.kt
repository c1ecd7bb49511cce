/*
 * Constants for the widget's logging: identity values used as event defaults and for registering
 * the log destination, plus the key names under which log fields are written.
 */
package com.intuit.singlehelpinteractivepanel.utilities

interface ShipWidgetIdentifier {
    companion object {
        const val widgetId = "SHIP-Android"
        const val assetAlias = "Intuit.help.selfhelp.shipandroid"
        const val component = "ship"
        const val logPrefix = "EXPERT_CARDS_"
        const val source = "android"
        const val APP_NAME = "appName"
        const val MESSAGE_DETAIL = "messageDetail"
        const val MESSAGE = "message"
        const val TID = "tid"
        const val NETWORK_CALL = "networkCall"
        const val ERROR_CLASS = "ErrorClass"
        const val LATENCY = "latency"
        const val STATUS_CODE = "statusCode"
        const val ERROR_CODE = "errorCode"
        const val IS_RECOVERABLE = "isRecoverable"
        const val ERROR_TYPE = "errorType"
        /**
         * The key written for the workflow is "workflowSessionId", not "workflowId", so readers of
         * the logged map must use that name.
         */
        const val WORKFLOW_ID = "workflowSessionId"
        const val LAUNCH_CONTEXT = "widgetLaunchContext"
        const val FAB_COMPONENT = "Component"
        const val SOURCE = "source"
        const val WIDGET_ID = "widgetId"
    }
}
