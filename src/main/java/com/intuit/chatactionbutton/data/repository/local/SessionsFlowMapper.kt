/*
 * Lazily presents a flow of DocumentResponse values as a flow of session-metadata lists. Each
 * collect call collects the source once through a new SessionsFlowCollector.
 */
package com.intuit.chatactionbutton.data.repository.local

import com.intuit.chatactionbutton.data.local.entities.SessionMetaData
import com.intuit.chatactionbutton.data.result.DocumentResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SessionsFlowMapper(
    private val flow: Flow<DocumentResponse<*>>
) : Flow<List<SessionMetaData>> {
    override suspend fun collect(collector: FlowCollector<List<SessionMetaData>>) {
        flow.collect(SessionsFlowCollector(collector))
    }
}
