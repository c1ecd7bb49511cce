/*
 * Outcome of one handler run: success with a list of actions, whose one kind adds headers, or a
 * user cancel.
 */
package com.intuit.networking.remediation

sealed interface RemediationHandlerResult {
    class Success(val actions: List<Action> = emptyList()) : RemediationHandlerResult
    object UserCanceled : RemediationHandlerResult

    sealed interface Action {
        class AddHeaders(val headers: Map<String, Any>) : Action
    }
}
