/*
 * Groups one attribute filter, an account ID and a feature-set code, all required.
 */
package com.intuit.mobile.platform.variability.model

data class VariabilityRequestContext(
    val featureSetAttributeFilterInput: FeatureSetAttributeFilterInput,
    val accountId: String,
    val featureSetCode: String
)
