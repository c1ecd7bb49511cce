/*
 * Shared values for the network layer. They cover a connection timeout number, the JSON media
 * type, the header name and values used to tag requests, and error marker strings. They also hold
 * base URLs per environment and a transaction id key.
 */
package com.intuit.singlehelpinteractivepanel.network.constants

object NetworkConstants {
    const val CONNECTION_TIMEOUT: Long = 60

    const val MEDIA_TYPE = "application/json; charset=utf-8"
    const val NETWORK_TAG_KEY = "request-tag"
    const val COULD_NOT_PARSE_ERROR = "COULD_NOT_PARSE"
    const val APP_SHELL_ERROR = "onFailure_AppShellError_"
    const val AUTH_HEADER_NULL_OR_EMPTY = "AUTH_HEADER_NULL_OR_EMPTY"
    const val AUTH_HEADER_NOT_FOUND = "CouldNotGetAuthHeader"
    const val APPOINTMENT_DETAILS_DEV_URL = "http://10.0.2.2:3000"
    const val APPOINTMENT_DATA_API_TAG = "APPOINTMENT_DATA_API"
    const val APPOINTMENT_DETAILS_PRE_PROD_URL = "https://data-e2e.api.example"
    const val APPOINTMENT_DETAILS_PROD_URL = "https://data.api.example"
    const val UNKNOWN_TAG = "UNKNOWN_TAG"
    const val INTUIT_TID = "intuit_tid"
}
