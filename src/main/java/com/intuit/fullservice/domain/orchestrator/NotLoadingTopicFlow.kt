/*
 * Wraps a topic flow so collectors never see LOADING, filtering each upstream emission through
 * NotLoadingTopicCollector.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.Topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotLoadingTopicFlow(private val upstream: Flow<Topic>) : Flow<Topic> {
    override suspend fun collect(collector: FlowCollector<Topic>) =
        upstream.collect(NotLoadingTopicCollector(collector))
}
