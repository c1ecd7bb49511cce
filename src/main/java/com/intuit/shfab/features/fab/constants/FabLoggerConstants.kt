/*
 * Collects the message codes handed to the widget logger for flow and analytics events. Most
 * values equal their constant names, so a log line can be traced back to its constant by searching
 * for the text. DateExtension logs FAB_WAIT_TIME_CALENDAR_PARSING_FAILED, and DataProvider logs
 * the AVAILABILITY pair together with APP_DATA_DELEGATE_NULL_VALUE.
 */
package com.intuit.shfab.features.fab.constants

object FabLoggerConstants {
    const val GET_CONVERSATION_API_SUCCESS = "GET_CONVERSATION_API_SUCCESS"
    const val GET_CONVERSATION_API_FAILURE = "GET_CONVERSATION_API_FAILURE"
    const val FAB_INITIALIZER = "FAB_INITIALIZER"

    const val FAB_MOVED = "FAB_MOVED"

    const val SEARCH_CONVERSATION_API_SUCCESS = "SEARCH_CONVERSATION_API_SUCCESS"
    const val SEARCH_CONVERSATION_API_FAILURE = "SEARCH_CONVERSATION_API_FAILURE"

    const val FAILED_TO_SEND_CONVERSATION_DETAILS = "FAILED_TO_SEND_CONVERSATION_DETAILS"
    const val FAILED_TO_SORT_CONVERSATION_API_RESPONSE =
        "FAILED_TO_SORT_CONVERSATION_API_RESPONSE"

    // FAB Wait Time logs
    const val SPOUT_CALL_DUARTION_LESS_THAN_CACHE_TIME =
        "SPOUT_CALL_DUARTION_LESS_THAN_CACHE_TIME"
    const val FETCHING_EXPERT_WAIT_TIME = "FETCHING_EXPERT_WAIT_TIME"
    /**
     * The value differs from the constant name, so search logs for the value text and not for
     * CANCEL_TIMER.
     */
    const val CANCEL_TIMER = "CANCEL_TIMER_TO_FETCH_WAIT_TIME"
    const val SET_EXPERT_WAIT_TIME_BY_TIMER = "SET_EXPERT_WAIT_TIME_BY_TIMER"
    const val SET_EXPERT_WAIT_TIME_BY_INITIALISER =
        "SET_EXPERT_WAIT_TIME_BY_INITIALISER"
    /**
     * The value is camel-case, unlike its neighbours; getCalendarByTime logs it at error level
     * when a time string fails to parse.
     */
    const val FAB_WAIT_TIME_CALENDAR_PARSING_FAILED =
        "fabWaitTimeCalendarParsingFailed"

    /**
     * DataProvider.getTritonConfigParams logs AVAILABLE at info level when the config is read, and
     * NOT_AVAILABLE at error level when the config is missing or the request fails.
     */
    const val AVAILABILITY_AVAILABLE = "AVAILABILITY_AVAILABLE"
    const val AVAILABILITY_NOT_AVAILABLE = "AVAILABILITY_NOT_AVAILABLE"

    const val CALCULATE_WEIGHTED_WAIT_TIME_FAILED =
        "CALCULATE_WEIGHTED_WAIT_TIME_FAILED"
    const val WEIGHTED_WAIT_TIME_BELOW_5 = "WEIGHTED_WAIT_TIME_BELOW_5"

    const val FETCH_EXPERT_WAIT_TIME_FAILED = "FETCH_EXPERT_WAIT_TIME_FAILED"

    // FAB Component Analytics Event Logs
    const val FAB_SHOWN = "FAB_SHOWN"

    const val FAB_TAPPED = "FAB_TAPPED"
    const val FAB_NOTIFICATION_SHOWN = "FAB_NOTIFICATION_SHOWN"
    const val FAB_NOTIFICATION_TAPPED = "FAB_NOTIFICATION_TAPPED"

    const val AVAILABILITY_START_LOADING_WIDGET =
        "AVAILABILITY_START_LOADING_WIDGET"

    /**
     * A sentence rather than a code; it is sent as messageDetail with AVAILABILITY_NOT_AVAILABLE
     * when the returned map has no usable config.
     */
    const val APP_DATA_DELEGATE_NULL_VALUE = "App data delegate is returning null value"
}
