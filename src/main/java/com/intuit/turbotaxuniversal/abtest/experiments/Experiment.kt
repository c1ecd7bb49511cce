package com.intuit.turbotaxuniversal.abtest.experiments

/**
 * Represents an experiment that FE can run.
 * This interface keeps our experiment implementations consistent from an API standpoint.
 */
interface Experiment<T> {
    /**
     * The success state and the failure state include the payload that was used to determine the assignment.
     * Unrecognized payload values result in [defaultTreatment].
     *
     * @param logComponent component name used for logging
     *
     * @return the experiment assignment associated with the payload
     */
    fun getAssignment(logComponent: String, payload: Map<String, Any>): Result<T>

    /**
     * Sometimes the experiment is off, so we should return a default [Experiment] result (i.e. not tested)
     */
    fun defaultTreatment(): T

    /**
     * Result of getting a [Experiment] assignment
     */
    sealed class Result<out T> {
        data class Success<out T>(
            val data: T,
            val payload: Map<String, Any>
        ) : Result<T>()

        /**
         * Carries the default next to the cause, so callers still have a treatment to apply when
         * assignment fails.
         */
        data class Failure<out T>(val default: T, val exception: Throwable, val payload: Map<String, Any>) : Result<T>()
    }

    /**
     * The key that getAssignment reads from the payload map.
     */
    fun assignmentPayloadKey(): String

    /**
     * Tells whether the assignment depends on data that is only available after authentication.
     */
    fun isPostAuthExperiment(): Boolean
}
