/*
 * A named metric event with attribute and context maps of arbitrary values.
 */
package com.intuit.identity

data class IdentityMetricEvent(
    val name: String,
    val attributes: Map<String, Any>,
    val context: Map<String, Any>
)
