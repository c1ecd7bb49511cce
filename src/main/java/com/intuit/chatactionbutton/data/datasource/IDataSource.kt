package com.intuit.chatactionbutton.data.datasource

import com.intuit.chatactionbutton.data.result.DocumentResponse
import kotlinx.coroutines.flow.Flow

/**
 * IDataSource interface for clients to implement for their data sources
 */
interface IDataSource<I, O> {

  companion object {
    /**
     * Every operation defaults to throwing this, so an implementer overrides only the operations
     * it supports.
     */
    private const val NOT_IMPLEMENTED = "NOT IMPLEMENTED"
  }

  /**
   * create operation
   * @param parameter Input parameters
   */
  suspend fun create(parameter: I): Flow<DocumentResponse<out O>> {
    // Throws when called, before any Flow is returned, rather than emitting an error through the
    // flow.
    throw UnsupportedOperationException(NOT_IMPLEMENTED)
  }

  /**
   * read operation
   * @param parameter Input parameters
   */
  suspend fun read(parameter: I): Flow<DocumentResponse<out O>> {
    throw UnsupportedOperationException(NOT_IMPLEMENTED)
  }

  /**
   * update operation
   * @param parameter Input parameters
   */
  suspend fun update(parameter: I): Flow<DocumentResponse<out O>> {
    throw UnsupportedOperationException(NOT_IMPLEMENTED)
  }

  /**
   * delete operation
   * @param parameter Input parameters
   */
  suspend fun delete(parameter: I): Flow<DocumentResponse<out O>> {
    throw UnsupportedOperationException(NOT_IMPLEMENTED)
  }
}
