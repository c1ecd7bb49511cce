/*
 * Filter predicate that keeps an item only when its ready flag is true, ignoring the result value.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState

internal class ReadyFilterPredicate {
    suspend operator fun invoke(resultWrapper: ResultWrapper<UserState, Throwable>, ready: Boolean) = ready
}
