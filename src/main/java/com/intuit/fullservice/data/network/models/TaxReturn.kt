/*
 * Tax return record; only efileStatus is optional, defaulting to null.
 */
package com.intuit.fullservice.data.network.models

data class TaxReturn(
        val efileStatus: String? = null,
        val productType: Int?,
        val taxYear: String
)
