/*
 * Checks how the error handler maps failures to error types. An IOException is a network error,
 * 401 and 404 have their own types, and 500 falls to unknown. A 400 is decided by the code field
 * of its JSON body.
 */
package com.intuit.smartlook.data.result

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class ErrorHandlerTest {

    private val handler = ErrorHandler()

    /**
     * Wraps an error response with the given status and raw body in the exception Retrofit throws
     * for a non-2xx reply.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody(null)))

    @Test
    fun mapsMeetingApiFailuresToErrorTypes() {
        assertTrue(handler.getError(IOException("offline")).errorType is ErrorType.Network)
        assertTrue(handler.getError(httpError(401, "{}")).errorType is ErrorType.AuthenticationFailure)
        assertTrue(handler.getError(httpError(404, "{}")).errorType is ErrorType.NotFound)
        assertTrue(handler.getError(httpError(500, "{}")).errorType is ErrorType.Unknown)
    }

    @Test
    fun badRequestIsReadFromTheErrorCode() {
        // Only this code gives meeting already ended; another code in a 400 body gives invalid
        // input.
        val ended = handler.getError(httpError(400, """{"code":"ICS101-40062"}""")).errorType
        assertTrue(ended is ErrorType.MeetingAlreadyEnded)
        val other = handler.getError(httpError(400, """{"code":"ICS101-99999"}""")).errorType
        assertTrue(other is ErrorType.InvalidInput)
    }

    @Test
    fun badRequestWithoutJsonBodyIsInvalidInput() {
        // A body that is not JSON, or is empty, still gives invalid input rather than an
        // exception.
        assertTrue(handler.getError(httpError(400, "Bad Request")).errorType is ErrorType.InvalidInput)
        assertTrue(handler.getError(httpError(400, "")).errorType is ErrorType.InvalidInput)
    }
}
