/*
 * Holds the shared keys, values and log text for the fab feature as compile-time constants in one
 * object, with no state or behaviour of its own.
 */
package com.intuit.shfab.features.fab.constants

object FabConstants {
    const val FAB_COMPONENT = "Component"
    const val component = "fab"
    const val MESSAGE = "message"
    const val SOURCE = "source"
    const val logPrefix = "FAB_"
    const val MESSAGE_DETAIL = "messageDetail"
    const val CHAT_CHANNEL_TYPE = "CHAT"
    const val OPEN = "OPEN"
    const val CONNECTED_CONVERSATION_STATE = "CONNECTED"
    const val AGENT_ID = "tt-agent"
    const val TID = "tid"
    const val TRITON_ACTIVE_TOPIC = "local.triton.isActive"
    const val HEAD_LESS_EVENT_HANDLER_READY = "headLessEventHandlerReady"
    const val IS_LIVE_SESSION_ACTIVE = "liveSessionActive"
    /**
     * The value is the literal word EMPTY_STRING and not an empty string, so checks for blank text
     * can't be made against it.
     */
    const val EMPTY_STRING = "EMPTY_STRING"
    const val CANCEL_COROUTINE = "Cancelling Coroutine Scope"
    const val DYNAMIC_WAIT_REQUEST_APP_NAME = "dynamicWait"

    const val CANCEL_CALLED = "cancel() called"
    const val STATUS_CODE = "statusCode"
    const val IS_RECOVERABLE = "isRecoverable"
    const val HANDLE_OICU_TRITON_LAUNCH_EVENT = "HANDLE_OICU_TRITON_LAUNCH_EVENT"
    const val ERROR_TYPE = "errorType"
    const val APP_NAME = "appName"
    const val WIDGET_ID = "widgetId"
    const val ERROR_CODE = "errorCode"
    const val ERROR_CLASS = "ErrorClass"
    /**
     * The 'T' and 'Z' are quoted literals, so a formatter using this pattern prints the time in
     * its own zone; the output is only truly UTC if that zone is UTC.
     */
    const val MODIFIED_DATE_ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val LATENCY = "latency"
    const val MESSAGE_COUNT = "messageCount"
    const val NETWORK_CALL = "networkCall"
    /**
     * Declared as a Double, so it compares directly with fractional wait values, and an Int needs
     * a conversion first.
     */
    const val MINIMUM_WAIT_TIME = 5.0
}
