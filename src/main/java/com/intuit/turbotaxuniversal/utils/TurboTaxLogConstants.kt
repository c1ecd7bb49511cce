/*
 * String constants for structured logging and performance events: field keys for a log map, event
 * names, status values, and the name and relative path of a JSON logging config.
 */
package com.intuit.turbotaxuniversal.utils

object TurboTaxLogConstants {
    /**
     * Key values mix camelCase and snake_case, so readers of the logs must match each string
     * exactly as written here.
     */
    const val LOG_KEY_EVENT_NAME         = "event"
    const val LOG_KEY_ACTION_ID          = "actionId"
    const val LOG_KEY_ACTION_DESCRIPTION = "action_description"
    const val LOG_KEY_COMPONENT          = "component"
    const val LOG_KEY_STATUS             = "status"
    const val LOG_KEY_ERROR_CODE         = "errorCode"
    const val LOG_KEY_ERROR_MESSAGE      = "errorMessage"
    const val LOG_KEY_EVENT_IDENTIFIER   = "eventId"
    const val LOG_KEY_PAYLOAD            = "payload"
    const val LOG_KEY_URL                = "url"
    const val LOG_KEY_ID                 = "id"

    const val LOG_EVENT_NETWORK_CALL                   = "network_call"

    const val PERFORMANCE_INTERACTION_NAME = "interaction_name"

    /**
     * Lower-case values meant for the status field, in contrast to the PascalCase consent event
     * names below.
     */
    const val LOG_STATUS_FAILURE         = "failure"
    const val LOG_STATUS_SUCCESS         = "success"
    const val LOG_STATUS_CANCEL          = "cancel"

    /**
     * Relative path with no leading slash.
     */
    const val OIL_CONFIG_PATH            =  "json/logging_config.json"
    const val OIL_CONFIG_NAME_CONSTANT   = "oil_config"

    const val LOG_EVENT_SHELL_PAY_LOAD                 = "shell_payload"
    const val LOG_EVENT_PRODUCT_LAUNCH                 = "product_launch"

    const val LOG_CONSENT_SERVICE_API_CALL         = "ConsentServiceApiCall"
    const val LOG_CONSENT_SERVICE_API_SUCCESS      = "ConsentServiceApiSuccess"
    const val LOG_CONSENT_SERVICE_API_FAILURE      = "ConsentServiceApiFailure"

    const val LOG_EVENT_CONSENT_ATT_POP_UP_SHOWN      = "ConsentAttPopUpShown"
    const val LOG_EVENT_CONSENT_VALUE                 = "ConsentValue"

    const val ERROR                                    = "error"

}
