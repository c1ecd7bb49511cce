/*
 * Holds product identity, a feature set and entitled feature and resource lists as a serializable
 * value.
 */
package com.intuit.mobile.platform.entitlement.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing keys decode as null instead of failing.
 */
@Serializable
data class CDNFallbackResponseModel(val productLine: String? = null,
                                    val productCode: String? = null,
                                    val productName: String? = null,
                                    val featureSet: FeatureSet? = null,
                                    val entitledFeatures: List<EntitledFeature>? = null,
                                    val entitledResources: List<EntitledResources>? = null)
