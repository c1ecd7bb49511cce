/*
 * Refreshes remote configuration at startup and waits up to ten seconds for the refresh to end,
 * turning its status callback into a Boolean result. The outcome is kept in a field so that
 * failureReason() can report a service failure after run() returns.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import com.intuit.turbotax.mobile.bootstrap.BootstrapTask
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask.CriticalTaskFlag
import com.intuit.turbotax.mobile.bootstrap.BootstrapTask.FailureReason
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.UpdateStatus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class TaskCaaS constructor(
    private val configuration: ConfigurationInterface
) : BootstrapTask {

    /**
     * Stays null on success and on timeout, so failureReason() only reports a refresh that ended
     * with FAILED.
     */
    private var failureReason: FailureReason? = null

    override suspend fun run(): Boolean {
        val result = withTimeoutOrNull(10 * 1000) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                configuration.refreshFromRemoteSource { status ->
                    when (status) {
                        // Only FAILED and FINISHED end the wait; any other status is ignored and
                        // the coroutine keeps suspending.
                        UpdateStatus.FAILED,
                        UpdateStatus.FINISHED -> {
                            failureReason = if (status == UpdateStatus.FAILED) FailureReason.SERVICE_FAILURE else null
                            // Guards against resuming twice, which throws, if the callback reports
                            // a terminal status more than once.
                            if (!continuation.isCompleted) {
                                continuation.resume(failureReason == null)
                            }
                        }
                        else -> { }
                    }
                }
            }
        }
        // A timeout yields null and counts as a failure.
        return result == true
    }

    /**
     * Zero retries: a failed or timed-out refresh is not run again.
     */
    override fun maxRetryCount(): Int = 0

    override fun failureReason(): Pair<FailureReason, Exception>? {
        return failureReason?.let { failureReason ->
            Pair(failureReason, IllegalStateException("Remote configuration refresh failed"))
        }
    }

    override val identifier: String
        get() = IDENTIFIER

    override fun criticalTaskFlag(): CriticalTaskFlag {
        return CriticalTaskFlag.CRITICAL
    }

    companion object {
        const val IDENTIFIER = "CaasInit"
    }
}
