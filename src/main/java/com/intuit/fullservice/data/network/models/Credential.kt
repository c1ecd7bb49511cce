/*
 * Holds a single non-null credential type string, with no default value.
 */
package com.intuit.fullservice.data.network.models

data class Credential(
    val credentialType: String
)
