/*
 * Exposes the DAO's all-documents flow as a data source and wraps each emitted value in a Success
 * response; the read parameter is ignored.
 */
package com.intuit.chatactionbutton.data.datasource.local

import com.intuit.chatactionbutton.data.datasource.IDataSource
import com.intuit.chatactionbutton.data.local.DocumentDatabase
import com.intuit.chatactionbutton.data.result.DocumentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DocumentsFlowDataSource(
    private val mDatabase: DocumentDatabase
) : IDataSource<Any, Any> {

    override suspend fun read(parameter: Any): Flow<DocumentResponse<Any>> {
        return mDatabase.documentDao().getAllDocumentsFlow().map {
            DocumentResponse.Success(it)
        }
    }
}
