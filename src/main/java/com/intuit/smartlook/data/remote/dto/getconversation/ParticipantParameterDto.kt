/*
 * Mutable holder for a participant's browser, email, names, product info and telephone strings.
 */
package com.intuit.smartlook.data.remote.dto.getconversation

data class ParticipantParameterDto(
    var browser: String?,
    var email: String?,
    var fName: String?,
    var lName: String?,
    var prodInfo: String?,
    var telephone: String?
)
