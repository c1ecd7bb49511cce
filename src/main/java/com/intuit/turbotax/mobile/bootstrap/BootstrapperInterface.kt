/*
 * Contract for a bootstrap runner: callers start it, watch Status values on a shared flow, and
 * query or reset each task's state by its identifier.
 */
package com.intuit.turbotax.mobile.bootstrap

import kotlinx.coroutines.flow.SharedFlow

interface BootstrapperInterface {
    val statusEvent: SharedFlow<Status>
    val failureReason: BootstrapFailure
    val isRefreshing: Boolean
    val hasFinishedBootstrap: Boolean
    val hasFailedBootstrap: Boolean
    val hasFinishedCriticalBootstrap: Boolean
    fun getTaskStatus(taskIdentifier: String): TaskStatus?
    fun hasTaskSucceeded(identifier: String): Boolean
    fun resetTask(identifier: String): Boolean
    /**
     * A plain start() is a non-refreshing run.
     */
    fun start(isRefreshing: Boolean = false): Boolean
}
