/*
 * Turns a list of remediation ids into headers to add by running the handlers that claim those
 * ids. It first resolves every id to a handler, then calls those handlers in order with one shared
 * context and merges the headers they request. If any handler reports a user cancel, the run
 * stops.
 */
package com.intuit.networking.remediation

import android.util.Log
import com.intuit.identity.IdentityEnvironment
import com.intuit.identity.http.remediation.handlers.RecentUafCredentialRemediationException

internal class RemediationController(
    private val identityEnvironment: IdentityEnvironment,
    private val handlers: List<RemediationHandler>,
) {

    sealed interface RemediateResult {
        class Success(val headersToAdd: Map<String, Any>) : RemediateResult
        object UserCanceled : RemediateResult
    }

    @Throws(RecentUafCredentialRemediationException::class)
    suspend fun remediate(
        remediationIds: List<String>,
        attributes: List<Any> = listOf(),
    ): RemediateResult {
        try {
            // Resolving every id first means an unknown id throws before any handler runs. Each id
            // goes to the first handler that lists it, ignoring case, and a repeated id runs its
            // handler again.
            val handlers = remediationIds.map { intuitMessage ->
                val handler =
                    handlers.firstOrNull { handler -> handler.remediationIds.any { it.equals(intuitMessage, ignoreCase = true) } }
                        ?: throw IllegalStateException("Unable to handle remediation '$intuitMessage'")
                handler
            }

            val headersToAdd = mutableMapOf<String, Any>()
            val remediationContext = RemediationContext(identityEnvironment, attributes)

            // Headers merge in handler order, so a later handler wins on a duplicate key. A cancel
            // returns at once and drops the headers gathered so far.
            handlers.forEach { handler ->
                when (val result = handler.remediate(remediationContext)) {
                    is RemediationHandlerResult.Success -> {
                        result.actions.forEach { action ->
                            when (action) {
                                is RemediationHandlerResult.Action.AddHeaders -> headersToAdd.putAll(action.headers)
                            }
                        }
                    }

                    is RemediationHandlerResult.UserCanceled -> return RemediateResult.UserCanceled
                }
            }

            return RemediateResult.Success(headersToAdd)
        } catch (e: Exception) {
            // Logs the failure and rethrows it, so callers still receive the original exception.
            Log.e("Remediation", "Remediation failed", e)
            throw e
        }
    }
}
