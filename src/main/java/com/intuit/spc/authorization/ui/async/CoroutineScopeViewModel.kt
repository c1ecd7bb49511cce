/*
 * Gives each view model a coroutine scope whose coroutines all share one parent job, cancelled in
 * onCleared so none outlive the view model.
 */
package com.intuit.spc.authorization.ui.async

import androidx.lifecycle.ViewModel
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

abstract class CoroutineScopeViewModel(
    private val dispatcher: CoroutineDispatcher? = null
) : ViewModel(), CoroutineScope {

    /**
     * Used whenever no dispatcher is passed, so such view models all run on AuthorizationTask's
     * executor.
     */
    companion object {
        // One for all instances
        private val serialDispatcher = AuthorizationTask.getExecutor().asCoroutineDispatcher()
    }

    private val parentJob = Job()

    override val coroutineContext: CoroutineContext
        get() = parentJob + (dispatcher ?: serialDispatcher)

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }
}
