/*
 * Pairs a return status with its tax authority; either may be null.
 */
package com.intuit.fullservice.data.network.models

data class AgencyReturnInformation(
    val returnStatus: String?,
    val taxAuthority: String?
)
