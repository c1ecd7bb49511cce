/*
 * Exposes a coroutine scope whose dispatcher runs on AuthorizationTask's serial executor, so
 * coroutines launched here share one queue with those tasks.
 */
package com.intuit.spc.authorization.handshake.internal.transactions

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

internal object AuthorizationWorker : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() {
            return AuthorizationTask.getExecutor().asCoroutineDispatcher()
        }
}
