/*
 * Holds one profile record with mutable properties, keeping dates, credentials and photo values as
 * plain strings.
 */
package com.intuit.se.response_history_android.model

/**
 * Every parameter has a default, so ProDetails() builds an empty instance that can be filled in
 * later.
 */
data class ProDetails(
    var segment: String = "",
    var lastModifiedDate: String = "",
    var yearsTaxExperience: Int = 0,
    var intuitTenure: Int = 0,
    var legalFirstName: String = "",
    var preferredFirstName: String = "",
    var taxCredentials: String = "",
    var stateCredentialed: String = "",
    var otherCredentialedStates: String = "",
    var photo: String = "",
    var photoBkgnd: String = "",
    var bilingualFrench: Boolean = false,
    var bilingualSpanish: Boolean = false)
