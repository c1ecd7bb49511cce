/*
 * Mutable holder for a message's response body, customer question and case channel text.
 */
package com.intuit.se.response_history_android.model

data class MessageDetails(var responseBody: String = "", var customerQuestion: String = "", var caseChannel: String = "")
