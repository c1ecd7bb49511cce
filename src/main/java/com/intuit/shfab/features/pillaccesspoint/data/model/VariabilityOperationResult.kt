/*
 * Bundles a Status with an optional payload and an optional error message. Each companion factory
 * fixes which fields are filled for its status. With out T, a result of a subtype can be used
 * where a result of its supertype is expected.
 */
package com.intuit.shfab.features.pillaccesspoint.data.model

data class VariabilityOperationResult<out T>(val status: Status, val data: T?, val errorMessage: String?) {

    companion object {

        /**
         * Only this factory sets data; the other three leave it null.
         */
        fun <T> success(data: T): VariabilityOperationResult<T> {
            return VariabilityOperationResult(Status.SUCCESS, data, null)
        }

        fun <T> no_result(): VariabilityOperationResult<T> {
            return VariabilityOperationResult(Status.NO_RESULT, null, null)
        }

        /**
         * errorMessage may itself be null, so an ERROR result need not carry a message.
         */
        fun <T> error(errorMessage: String?): VariabilityOperationResult<T> {
            return VariabilityOperationResult(Status.ERROR, null, errorMessage)
        }

        fun <T> canceled(): VariabilityOperationResult<T> {
            return VariabilityOperationResult(Status.CANCALED, null, null)
        }
    }
}
