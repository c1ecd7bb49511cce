/*
 * Case record in which every field must be passed; only description may be null, and all the
 * others are non-null strings.
 */
package com.intuit.se.response_history_android.model

data class CaseDataModel(
    var caseNumber: String,
    var subject: String,
    var description: String?,
    var timeOpened: String,
    var caseOwner: String,
    var status: String,
    var serviceType: String,
    var caseChannel: String,
    var __typename: String
)
