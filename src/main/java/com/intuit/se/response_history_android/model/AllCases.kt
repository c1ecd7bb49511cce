/*
 * Wraps one mutable list of case records in a single object.
 */
package com.intuit.se.response_history_android.model

data class AllCases(var allCases: ArrayList<CaseDataModel>)
