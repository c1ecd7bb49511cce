/*
 * Contact details for a case; all three fields default to empty strings, so it can be built with
 * no arguments.
 */
package com.intuit.se.response_history_android.model

data class CaseContact(
    var email: String = "",
    var authId: String = "",
    var __typename: String = ""
)
