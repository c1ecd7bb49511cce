/*
 * Pairs a possibly null value with a success, error or loading status and an optional message. The
 * factories set the status, and only error fills the message.
 */
package com.intuit.turbotax.mobile.network.data

data class DataResource<T> constructor(val status: Status, val data: T?, val message: String?) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T): DataResource<T> {
            return DataResource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String?, data: T): DataResource<T> {
            return DataResource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T): DataResource<T> {
            return DataResource(Status.LOADING, data, null)
        }
    }
}
