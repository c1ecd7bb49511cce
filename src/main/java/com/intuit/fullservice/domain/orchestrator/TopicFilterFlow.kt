/*
 * Forwards topics from the upstream flow but drops LOADING and FULL_SERVICE, so collectors only
 * see other topics.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.Topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicFilterFlow(
    private val upstream: Flow<Topic>
) : Flow<Topic> {
    override suspend fun collect(collector: FlowCollector<Topic>) {
        upstream.collect { topic ->
            if (topic != Topic.LOADING && topic != Topic.FULL_SERVICE) {
                collector.emit(topic)
            }
        }
    }
}
