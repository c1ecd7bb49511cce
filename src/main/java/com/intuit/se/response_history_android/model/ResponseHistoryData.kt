/*
 * Wraps an AllCases value in data, which has no default and must be given.
 */
package com.intuit.se.response_history_android.model

data class ResponseHistoryData (
    var data: AllCases
)
