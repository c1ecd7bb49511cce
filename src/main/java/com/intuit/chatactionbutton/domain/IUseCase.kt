/*
 * Generic use case that maps one input to a flow of UI states.
 */
package com.intuit.chatactionbutton.domain

import kotlinx.coroutines.flow.Flow

interface IUseCase<I, O> {
    fun execute(param: I): Flow<UiState<O>>
}
