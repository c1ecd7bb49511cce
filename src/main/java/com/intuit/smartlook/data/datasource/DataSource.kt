package com.intuit.smartlook.data.datasource

import com.intuit.smartlook.data.result.SmartlookResult

/**
 * Base for all data sources; every operation defaults to throwing, so a subclass overrides only
 * the operations it supports and any other call fails at once.
 */
interface DataSource<in I, O> {
    companion object {
        private const val NOT_IMPLEMENTED = "NOT IMPLEMENTED"
    }

    suspend fun create(parameters: I): SmartlookResult<O> {
        throw UnsupportedOperationException(NOT_IMPLEMENTED)
    }

    suspend fun delete(parameters: I): SmartlookResult<O> {
        throw UnsupportedOperationException(NOT_IMPLEMENTED)
    }

    suspend fun read(parameters: I): SmartlookResult<O> {
        throw UnsupportedOperationException(NOT_IMPLEMENTED)
    }

    suspend fun update(parameters: I): SmartlookResult<O> {
        throw UnsupportedOperationException(NOT_IMPLEMENTED)
    }
}
