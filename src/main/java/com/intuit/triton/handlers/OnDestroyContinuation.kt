package com.intuit.triton.handlers

// Resumes the handler's suspending onDestroy.
internal class OnDestroyContinuation(
    private val handler: TritonEventHandler
) {
    /**
     * Suspends until the handler's onDestroy finishes.
     */
    suspend fun invoke() {
        handler.onDestroy()
    }
}
