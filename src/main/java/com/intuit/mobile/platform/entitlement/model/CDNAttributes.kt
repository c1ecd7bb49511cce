/*
 * Serializable record of string attributes, carrying a required tax year and SKU number plus
 * optional descriptive fields.
 */
package com.intuit.mobile.platform.entitlement.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails without taxYear or skuNumber, since they lack defaults; any other absent field
 * becomes null.
 */
@Serializable
data class CDNAttributes(
    val taxYear: String,
    val serviceLevel: String? = null,
    val taxComplexity: String? = null,
    val productType: String? = null,
    val category: String? = null,
    val productLevel: String? = null,
    val salesChannel: String? = null,
    val productLogo: String? = null,
    val skuNumber: String,
    val shortName: String? = null
)
