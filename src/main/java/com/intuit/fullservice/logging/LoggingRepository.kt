/*
 * Contract for logging a suspending operation under an interaction and log name, and for logging
 * bootstrap app state.
 */
package com.intuit.fullservice.logging

import com.intuit.fullservice.data.models.AppState

interface LoggingRepository {
    suspend fun logOperation(customerInteractionName: String, logName: String, updateOperation: suspend () -> Unit)
    fun logBootstrapState(state: AppState)
}
