/*
 * Immutable holder for the fields of a create response, including a nested tax session and
 * locations, with value-based equality.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

data class SRSCreateResponse(
    val authId: String,
    val resourceOwnerId: String,
    val readOnly: Boolean,
    val dpEntityKey: String,
    val pyAmend: Boolean,
    val taxYear: Int,
    val version: String,
    val swimlane: String,
    val taxSession: TaxSession,
    val locations: CreateLocations
)
