/*
 * Turns the outcome of an OkHttp call into one of three result shapes: empty, success with a text
 * or byte body, or error with a status code and message. Callers pass either the thrown Throwable
 * or the Response to create. The Response path reads the body once and maps each failing status to
 * a fixed message, using checkExtractionFailure to tell document extraction failures apart from
 * other 400 responses.
 */
package com.intuit.DocServiceLayerAndroid.network

import okhttp3.Headers
import okhttp3.Response

sealed class GenericAPIResponse {

    /**
     * Singleton returned for a successful call that has no body or a 204 status.
     */
    object ApiEmptyResponse : GenericAPIResponse()

    data class ApiSuccessResponse(
        val body: String?,
        val headers: Headers,
        val byteBody: ByteArray? = null
    ) : GenericAPIResponse() {

        /**
         * A data class compares array fields by reference, so this override compares byteBody by
         * content; two null byteBody values count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ApiSuccessResponse

            if (body != other.body) return false
            if (headers != other.headers) return false
            if (byteBody != null) {
                if (other.byteBody == null) return false
                if (!byteBody.contentEquals(other.byteBody)) return false
            } else if (other.byteBody != null) return false

            return true
        }

        /**
         * Uses contentHashCode so that equal byte contents give equal hashes, keeping hashCode
         * consistent with equals.
         */
        override fun hashCode(): Int {
            var result = body?.hashCode() ?: 0
            result = 31 * result + headers.hashCode()
            result = 31 * result + (byteBody?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // A null byteBody is printed as null rather than throwing.
            return "ApiSuccessResponse(body=$body, headers=$headers, byteBody=${byteBody.contentToString()})"
        }
    }

    /**
     * code holds the HTTP status as text, and data holds the job ID only for a 400 extraction
     * failure.
     */
    data class ApiErrorResponse(
        val code: String? = null,
        val data: Any? = null,
        val errorMessage: String
    ) : GenericAPIResponse()


    companion object {
        fun create(error: Throwable): ApiErrorResponse {
            // A Throwable with no message still yields a usable error, with the text unknown
            // error.
            return ApiErrorResponse(errorMessage = error.message?.toString() ?: "unknown error")
        }

        /**
         * isSuccessful covers only 2xx, so 3xx and every 4xx or 5xx status fall to the error
         * branches below.
         */
        fun create(response: Response, shouldGetBytes: Boolean): GenericAPIResponse {
            return if (response.isSuccessful) {
                val body = response.body
                // A 204 is treated as empty even when OkHttp supplies a body object.
                if (body == null || response.code == 204) { // no content
                    ApiEmptyResponse
                } else {
                    if (shouldGetBytes) {
                        // bytes() reads the whole body into memory and consumes it, so body is
                        // left null in this branch.
                        val bytes = body.bytes()
                        ApiSuccessResponse(
                            body = null,
                            headers = response.headers,
                            byteBody = bytes
                        )
                    } else {
                        ApiSuccessResponse(body = body.string(), headers = response.headers)
                    }
                }
            } else {
                if (response.code == 401) {
                    val msg = "Request Unauthorized.Token may be invalid"
                    ApiErrorResponse(code = "401", errorMessage = msg)
                } else if (response.code == 400) {
                    val error: String
                    var jobID: String? = null
                    // A 400 only counts as an extraction failure when the response message carries
                    // one of the listed codes; otherwise it is reported as a bad request with a
                    // null data.
                    if (checkExtractionFailure(response)) {
                        error = "Document extraction failed. Details := ${response.message}"
                        val headers = response.headers
                        // Takes the last path segment of the location header as the job ID, so a
                        // value ending in /jobs/42 gives 42, and a missing header gives null.
                        jobID =
                            headers["location"]?.split("/")?.lastOrNull()
                    } else {
                        error = "Bad request format. Details := ${response.message}"
                    }
                    ApiErrorResponse(code = "400", data = jobID, errorMessage = error)
                } else if (response.code == 404) {
                    ApiErrorResponse(
                        code = "404",
                        errorMessage = "The resource you requested does not exist."
                    )
                } else if (response.code in 500..599) {
                    ApiErrorResponse(
                        code = response.code.toString(),
                        errorMessage = "Unknown server error..."
                    )
                } else {
                    // Reached for statuses such as 403 or 3xx; an empty reason phrase is replaced
                    // with Unknown error.
                    val errorMsg = response.message
                    ApiErrorResponse(
                        code = response.code.toString(),
                        errorMessage = if (errorMsg.isEmpty()) "Unknown error" else errorMsg
                    )
                }
            }
        }

        // Error codes the document service reports in the response message when extraction fails
        private fun checkExtractionFailure(response: Response): Boolean {
            val clientErrorMessages = intArrayOf(
                422, 1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014,
                1015, 1016, 1017, 1018, 1019, 1020, 1021, 1022, 1023, 1024, 1025, 1026, 1027, 1028, 1029, 1030,
                1031, 1032, 1033, 1034, 1035, 1036, 1042, 1090, 1091, 1092, 2001, 2002, 2003, 2005, 2006, 2007,
                2008, 2009, 2010, 2013, 2014, 2015, 2300, 2900, 2901, 2902, 3001, 3002, 3003, 3004, 3005, 4000,
                7000, 7001, 7002, 7003, 7004, 7005, 7006, 7007, 7008, 7009, 7010, 7012, 7013, 7014, 7015, 8001,
                8002, 8003, 8004, 8010, 9000, 10000, 10000, 10001, 10002, 10003, 11001, 11001, 11002, 11003, 11004,
                11005, 11006, 11007, 11008, 12001, 12002, 12003, 12004, 12005, 12006, 12007, 12008, 12009, 12010,
                12011, 18001, 18002, 19001, 19002, 19003, 25002,
            )

            if (response.code.toString() == "EXTRACTION_FAILED") {
                return true
            }

            // Returns on the first code found, using a substring test for the exact text
            // DESErrorCode : followed by the number, so a message containing DESErrorCode :2001
            // matches.
            for (i in clientErrorMessages) {
                if (response.message.contains("DESErrorCode :$i")) {
                    return true
                }
            }
            return false
        }
    }
}
