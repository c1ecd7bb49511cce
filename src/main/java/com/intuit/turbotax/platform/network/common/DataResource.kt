/*
 * Three-state load result: Success with data, Failure with an optional cause, or Loading.
 */
package com.intuit.turbotax.platform.network.common

sealed class DataResource<out T> {
    data class Success<out T>(val data: T): DataResource<T>()
    data class Failure<out T>(val exception: Throwable? = null): DataResource<T>()
    object Loading: DataResource<Nothing>()
}
