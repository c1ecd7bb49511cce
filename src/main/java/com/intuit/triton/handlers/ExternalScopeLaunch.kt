package com.intuit.triton.handlers

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the given block with the given scope as its receiver.
 */
internal suspend fun externalScopeLaunch(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    // Suspends until block finishes, rather than launching a separate coroutine in scope.
    scope.block()
}
