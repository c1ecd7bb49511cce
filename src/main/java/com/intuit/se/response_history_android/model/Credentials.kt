/*
 * Holds a nullable credential type and name, each defaulting to empty strings.
 */
package com.intuit.se.response_history_android.model

data class Credentials (
    var credentialType:String? ="",
    var credentialName:String? =""
)
