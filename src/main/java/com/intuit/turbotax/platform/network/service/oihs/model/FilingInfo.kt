/*
 * Filing details for a tax year, with nullable per-agency return information.
 */
package com.intuit.turbotax.platform.network.service.oihs.model

data class FilingInfo(
    val taxYear: String?,
    val agencyReturnInformation: List<AgencyReturnInformation>?
)
