/*
 * Exposes a repository's current value, a StateFlow of it and its strategy.
 */
package com.intuit.turbotax.platform.common.repository

import kotlinx.coroutines.flow.StateFlow

interface StateRepositoryInterface<T> {
    val state: T
    val stateFlow: StateFlow<T>
    val strategy: StateRepositoryStrategy<T>
}
