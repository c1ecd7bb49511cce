/*
 * Holds an expert's identifiers, preferred name and credential text.
 */
package com.intuit.smartlook.foundation.model

data class ExpertInfo(
    val authId: String?,
    val corpId: String?,
    val networkId: String?,
    val prefFirstName: String?,
    val prefLastName: String,
    val credentialsWithExperience: String?,
    val formattedCredentials: String?
)
