/*
 * Lists the kinds of failure the document service client can report, carried by
 * DocServiceClientException.
 */
package com.intuit.DocServiceLayerAndroid.network

enum class ClientError {
    MISSING_AUTH_DELEGATE,
    FAILED_TO_RETRIEVE_AUTH_TOKEN,
    NETWORK_ERROR,
    CANCEL_FAILED,
    INVALID_EXTENSION,
    LARGE_FILE,
    ZERO_SIZE,
    INVALID_TYPE,
    RESPONSE_PARSE_ERROR,
    SANDBOX_NOT_INITIALISED,
    EMPTY_DOC_ID
}
