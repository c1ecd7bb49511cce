package com.intuit.fullservice.data.models

/**
 * expert credentials
 */
data class ExpertCredential(val credentialType: String)
