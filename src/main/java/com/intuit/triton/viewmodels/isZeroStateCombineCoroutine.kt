package com.intuit.triton.viewmodels

import com.intuit.triton.constants.ChatInitializationState

// Zero state applies only to an empty chat once initialization has finished, successfully or not.
suspend fun isZeroStateCombineCoroutine(isEmpty: Boolean, stage: ChatInitializationState): Boolean =
    isEmpty && (
        (stage is ChatInitializationState.InitializationSuccess) ||
        (stage is ChatInitializationState.InitializationRetrySuccess) ||
        (stage is ChatInitializationState.InitializationError)
    )
