/*
 * Holds one attribute key and value, both required and non-null, for VariabilityRequestContext.
 */
package com.intuit.mobile.platform.variability.model

data class FeatureSetAttributeFilterInput(
    val attributeKey: String,
    val attributeValue: String
)
