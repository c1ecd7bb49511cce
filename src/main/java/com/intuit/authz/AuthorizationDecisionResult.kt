/*
 * Represents the outcome of an authorization lookup as a decision, a thrown error, or still
 * pending.
 */
package com.intuit.authz

interface AuthorizationDecisionResult {
    data class Value(val authorizationDecision: AuthorizationDecision): AuthorizationDecisionResult
    data class Error(val error: Throwable): AuthorizationDecisionResult
    object Pending : AuthorizationDecisionResult
}
