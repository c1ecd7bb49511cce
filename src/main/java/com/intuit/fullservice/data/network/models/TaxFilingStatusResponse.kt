/*
 * Wraps one FilingInfo, which may be null.
 */
package com.intuit.fullservice.data.network.models

data class TaxFilingStatusResponse(
    val filing: FilingInfo?
)
