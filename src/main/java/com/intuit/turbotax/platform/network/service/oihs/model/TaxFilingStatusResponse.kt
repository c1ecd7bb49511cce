/*
 * Top-level filing status payload wrapping an optional FilingInfo object.
 */
package com.intuit.turbotax.platform.network.service.oihs.model

data class TaxFilingStatusResponse(
    val filing: FilingInfo?
)
