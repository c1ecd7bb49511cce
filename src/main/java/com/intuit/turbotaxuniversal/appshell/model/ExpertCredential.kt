/*
 * Holds one expert credential's name and dates as optional strings, each defaulting to null.
 */
package com.intuit.turbotaxuniversal.appshell.model

data class ExpertCredential (
    val credentialName: String? = null,
    val credentialDate: String? = null,
    val credentialExpirationDate: String? = null
)
