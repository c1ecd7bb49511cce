/*
 * Defines one unit of startup work. run does the work with a Context and returns whether it
 * succeeded. The defaulted members let a task report a failure reason, mark itself critical or
 * bootstrap-failing, and ask for retries; each task supplies its own identifier. An implementation
 * overrides only what differs from these defaults: no failure reason, NOT_CRITICAL and zero
 * retries.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks

import android.content.Context
import kotlin.Pair

interface BootstrapTask {

    companion object {
        const val LOG_TAG = "BootstrapTask"
        const val DEFAULT_RETRY_COUNT: Int = 2
        const val DEFAULT_TASK_TIMEOUT_SECONDS: Long = 10
    }

    enum class CriticalTaskFlag {
        NOT_CRITICAL,
        CRITICAL,
        CRITICAL_FAIL_BOOTSTRAP;

        fun isCritical(): Boolean {
            return (this == CriticalTaskFlag.CRITICAL || this == CriticalTaskFlag.CRITICAL_FAIL_BOOTSTRAP)
        }

        fun shouldFailBootstrap(): Boolean {
            return (this == CriticalTaskFlag.CRITICAL_FAIL_BOOTSTRAP)
        }
    }

    enum class FailureReason {
        UNKNOWN,
        SERVICE_FAILURE,
        NO_NETWORK
    }

    fun run(context: Context): Boolean

    fun failureReason(): Pair<FailureReason, Exception>? = null

    fun criticalTaskFlag(): CriticalTaskFlag = CriticalTaskFlag.NOT_CRITICAL

    fun maxRetryCount(): Int = 0

    val identifier: String
}
