/*
 * Streams the stored sessions for a parameter as success responses, keeping only sessions with a
 * nonzero id and no ice event id. Emissions are skipped when no session is new or changed, and
 * empty lists are dropped. Create, delete and update call the interface's default implementations.
 */
package com.intuit.chatactionbutton.data.datasource.local

import com.intuit.chatactionbutton.data.datasource.IDataSource
import com.intuit.chatactionbutton.data.local.DocumentDatabase
import com.intuit.chatactionbutton.data.local.entities.SessionMetaData
import com.intuit.chatactionbutton.data.result.DocumentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class SessionsFlowDataSource(private val mDatabase: DocumentDatabase) : IDataSource<String, Any> {
    override suspend fun create(parameter: String): Flow<DocumentResponse<Any>> {
        return super.create(parameter)
    }

    override suspend fun delete(parameter: String): Flow<DocumentResponse<Any>> {
        return super.delete(parameter)
    }

    override suspend fun read(parameter: String): Flow<DocumentResponse<Any>> {
        return mDatabase.sessionMetaDataDao().getAllSessionsFlow(parameter)
            .map{
                it.filter { filters->
                    filters.sessionId != 0L && filters.iceEventId.isNullOrEmpty()
                }
            }
            // Lists count as unchanged when every new session already exists, unchanged, in the old list
            .distinctUntilChanged {
                    old, new ->
                    val sessionHashMap = new.associateBy { it.sessionId }.toMutableMap()
                    // Each old session that equals its new counterpart is removed; for example,
                    // old [A,B] and new [A] leave an empty map, so a removal alone counts as
                    // unchanged and is not emitted.
                    old.forEach {
                        if(it == sessionHashMap[it.sessionId]){
                            sessionHashMap.remove(it.sessionId)
                        }
                    }
                    sessionHashMap.isEmpty()
            }
            .filter { it.isNotEmpty() }
            .map { DocumentResponse.Success(it) }
    }

    override suspend fun update(parameter: String): Flow<DocumentResponse<Any>> {
        return super.update(parameter)
    }
}
