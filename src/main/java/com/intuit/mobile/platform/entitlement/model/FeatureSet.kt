package com.intuit.mobile.platform.entitlement.model

import kotlinx.serialization.Serializable

/**
 * Class which represents a feature set & its attributes
 */
@Serializable
data class FeatureSet(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val productLine: String? = null,
    val productName: String? = null,
    val productCode: String? = null,
    val attributes: CDNAttributes? = null
)
