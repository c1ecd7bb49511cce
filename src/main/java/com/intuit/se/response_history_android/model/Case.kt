/*
 * Describes one case; every field except contact defaults to an empty string, so contact must
 * always be passed.
 */
package com.intuit.se.response_history_android.model

data class Case(
    var caseChannel: String = "",
    var serviceType: String = "",
    var description: String = "",
    var subject: String = "",
    var contact: CaseContact,
    var __typename: String = ""
)
