/*
 * Filters a user-state result stream, passing every failure and every success except one carrying
 * UserState.DEFAULT, so collectors never see the default state as a result.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultWrapperFlow(
    private val upstream: Flow<ResultWrapper<UserState, Throwable>>
) : Flow<ResultWrapper<UserState, Throwable>> {
    override suspend fun collect(collector: FlowCollector<ResultWrapper<UserState, Throwable>>) {
        upstream.collect { wrapper ->
            val shouldEmit = when (wrapper) {
                is ResultWrapper.Success -> {
                    // Example: Success(UserState.DEFAULT) is dropped, while a success with any
                    // other state is emitted.
                    wrapper.value != UserState.DEFAULT
                }
                is ResultWrapper.Failure -> true
            }
            
            if (shouldEmit) {
                collector.emit(wrapper)
            }
        }
    }
}
