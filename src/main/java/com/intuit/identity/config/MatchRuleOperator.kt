/*
 * Names the six operators a version match rule uses to compare the running version against the
 * rule's value, each serialized as its symbol.
 */
package com.intuit.identity.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a match operator for override evaluation.
 */
@Serializable
enum class MatchRuleOperator {
    @SerialName("==")
    Equal,

    @SerialName("!=")
    NotEqual,

    @SerialName("<")
    LessThan,

    @SerialName("<=")
    LessThanOrEqual,

    @SerialName(">")
    GreaterThan,

    @SerialName(">=")
    GreaterThanOrEqual,
}
