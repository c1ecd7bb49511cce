/*
 * Models a data request's state as loading, success carrying data, error carrying the thrown
 * exception, or default.
 */
package com.intuit.genuxdataprovider

sealed class GenOSDataAccessState<out T : Any> {
     object Loading : GenOSDataAccessState<Nothing>()
     data class Success<out T : Any>(val data: T) : GenOSDataAccessState<T>()
     data class Error(val exception: Throwable) : GenOSDataAccessState<Nothing>()
     object Default : GenOSDataAccessState<Nothing>()
}
