/*
 * Holds the offering, asset alias, asset id and tax year as one immutable value.
 */
package com.intuit.turbotax.platform.config

data class LocalConfiguration(
    val offeringId: String,
    val assetAlias: String,
    val assetId: String,
    val taxYear: Int
)
