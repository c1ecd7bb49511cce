/*
 * Pairs a MatchRuleOperator with a string value, serializable through kotlinx.serialization.
 */
package com.intuit.identity.config

import kotlinx.serialization.Serializable

@Serializable
data class VersionMatchRule(
    val operator: MatchRuleOperator,
    val value: String
)
