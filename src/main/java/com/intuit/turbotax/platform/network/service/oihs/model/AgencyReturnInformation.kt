/*
 * Return status and tax authority pair, either of which may be null.
 */
package com.intuit.turbotax.platform.network.service.oihs.model

data class AgencyReturnInformation(
    val returnStatus: String?,
    val taxAuthority: String?
)
