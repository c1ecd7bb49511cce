package com.intuit.turbotax.mobile.bootstrap

import kotlin.Pair

/**
 * Define a task which can be added to the bootstrap sequence.
 */
interface BootstrapTask {

    /**
     * See [CriticalTaskFlag]
     */
    fun criticalTaskFlag(): CriticalTaskFlag = CriticalTaskFlag.NOT_CRITICAL

    /**
     * A identifier for the task must be an unique value.
     */
    val identifier: String

    /**
     * Main function which must be implemented to define what actions happen during the bootstrap
     * task.
     * @return whether the task was successful
     */
    suspend fun run(): Boolean

    /**
     * The max retry count defines the number of retries we will do on taking an action.
     * Take care to know how long it might take to run your tasks total number of attempts.
     */
    fun maxRetryCount(): Int {
        // Zero means a single attempt with no retries; the default is not DEFAULT_RETRY_COUNT, so
        // a task must override this to retry.
        return 0
    }

    /**
     * This is here to allow for individual bootstrap tasks to override default
     * failure reasons.
     * @return [Pair]
     * FailureReason override. null if no override wish.
     * Exception is for logging purposes to get a detailed error in the crash reporting for debugging
     */
    fun failureReason(): Pair<FailureReason, Exception>? {
        // Returning null leaves the failure reason to the caller; a non-null pair overrides it and
        // carries the exception for crash reporting.
        return null
    }

    /**
     * DEFAULT_TASK_TIMEOUT_MILLI_SECONDS is derived from the seconds value, so 10 seconds gives 10
     * * 1000 = 10000 ms; change only the seconds constant.
     */
    companion object {

        /**
         * Log tag
         */
        const val LOG_TAG = "BootstrapTask"

        /**
         * The default retry count for tasks
         */
        const val DEFAULT_RETRY_COUNT = 2

        /**
         * The default maximum number of seconds we will wait for an individual BootstrapTask to run.
         */
        const val DEFAULT_TASK_TIMEOUT_SECONDS: Long = 10 //SECONDS

        /**
         * The default maximum number of milliseconds we will wait for an individual BootstrapTask to run.
         */
        const val DEFAULT_TASK_TIMEOUT_MILLI_SECONDS: Long = DEFAULT_TASK_TIMEOUT_SECONDS * 1000 //MILLI SECONDS
    }

    /**
     * Task importance flag
     * NOT_CRITICAL: Task failure will not stop bootstrap execution
     * CRITICAL: Task failure will stop execution but not cause app to stop
     * CRITICAL_FAIL_BOOTSTRAP: Task failure will not only stop execution but will cause bootstrap to fail
     */
    enum class CriticalTaskFlag {
        NOT_CRITICAL,
        CRITICAL,
        CRITICAL_FAIL_BOOTSTRAP;

        /**
         * Both critical levels stop execution, so only NOT_CRITICAL lets the sequence continue
         * after a failure.
         */
        val isCritical: Boolean
            get() = this == CRITICAL || this == CRITICAL_FAIL_BOOTSTRAP

        fun shouldFailBootstrap(): Boolean = this == CRITICAL_FAIL_BOOTSTRAP
    }

    /**
     * This nested enum is separate from the top-level FailureReason used by BootstrapFailure;
     * NO_NETWORK and NO_INTERNET_CONNECTION are different constants.
     */
    enum class FailureReason {
        UNKNOWN, SERVICE_FAILURE, NO_NETWORK
    }
}
