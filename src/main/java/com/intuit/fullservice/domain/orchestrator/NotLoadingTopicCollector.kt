/*
 * Passes each topic except LOADING on to the wrapped collector.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.Topic

import kotlinx.coroutines.flow.FlowCollector

internal class NotLoadingTopicCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Topic; any other type fails the cast.
        if ((value as Topic) != Topic.LOADING) {
            collector.emit(value)
        }
    }
}
