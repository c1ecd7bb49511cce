/*
 * Pairs an id with a status code, both strings defaulting to empty.
 */
package com.intuit.se.response_history_android.model

data class ReadMessagesDetails(
    var id: String = "",
    var statusCode: String = ""
)
