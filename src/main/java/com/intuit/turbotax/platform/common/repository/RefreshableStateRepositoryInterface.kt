package com.intuit.turbotax.platform.common.repository

/**
 * Adds on-demand refresh to a state repository; the callback is skipped when refresh fails.
 */
interface RefreshableStateRepositoryInterface<T> : StateRepositoryInterface<T> {
    /**
     * attempts to refresh the data of the object asynchronously
     *
     * @param result  the block where the result of the refresh can be obtained, if it was successfully refreshed
     */
    fun refresh(result: ((T) -> Unit)? = null)
}
