package com.intuit.identity

/**
 * Authorization configuration.
 *
 * @property decisionValidityDuration how long an authorization decision stays valid
 */
data class AuthorizationConfiguration(
    val decisionValidityDuration: DecisionValidityDuration = DecisionValidityDuration.OneDay
)
