/*
 * Turns failed network calls into SmartlookResult.Error values that carry an ErrorType. A raw
 * Retrofit Response becomes Unknown with its error body as text. A Throwable is sorted by kind:
 * IOException becomes Network, and other non-HTTP throwables become Unknown. An HttpException is
 * sorted by status code, and a 400 is narrowed further by the "code" field parsed from its JSON
 * body. The only shared state is the status-code constants in the companion object.
 */
package com.intuit.smartlook.data.result

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.intuit.smartlook.data.remote.dto.joinmeeting.JoinMeetingErrorResponseDto
import com.intuit.smartlook.data.utils.CONVERSATION_ID_DOES_NOT_EXIST
import com.intuit.smartlook.data.utils.MEETING_ALREADY_ENDED_BAD_REQUEST_CODE
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class ErrorHandler : IErrorHandler {

    @Throws(JSONException::class)
    override fun getError(response: Response<ResponseBody>): SmartlookResult.Error {
        val errorMessage: String? = try {
            // readText consumes the error body stream. A missing body becomes "Unknown", which
            // JSONObject cannot parse, so the JSONException propagates to the caller as the
            // @Throws declares.
            val errorBodyString = response.errorBody()?.charStream()?.readText() ?: "Unknown"
            // Parsing and re-serialising normalises the JSON, for example by dropping whitespace,
            // so the message is compact single-line JSON.
            JSONObject(errorBodyString).toString()
        } catch (exception: IOException) {
            // Only a failure while reading the stream lands here, and its message may itself be
            // null.
            exception.message
        }

        return SmartlookResult.Error(ErrorType.Unknown(errorMessage))
    }

    override fun getError(throwable: Throwable): SmartlookResult.Error {
        // Retrofit's HttpException is a RuntimeException, not an IOException, so these two
        // branches never overlap.
        return when (throwable) {
            is IOException -> {
                SmartlookResult.Error(ErrorType.Network(throwable.localizedMessage))
            }
            is HttpException -> {
                when (throwable.code()) {
                    BAD_REQUEST_CODE -> {
                        getBadRequestError(throwable)
                    }
                    UNAUTHORIZED_CODE -> {
                        SmartlookResult.Error(ErrorType.AuthenticationFailure(getErrorBody(throwable)))
                    }

                    FORBIDDEN_CODE -> {
                        SmartlookResult.Error(ErrorType.Forbidden(getErrorBody(throwable)))
                    }

                    NOT_FOUND_CODE -> {
                        SmartlookResult.Error(ErrorType.NotFound(getErrorBody(throwable)))
                    }

                    BAD_GATEWAY -> {
                        SmartlookResult.Error(ErrorType.RequestFailure(getErrorBody(throwable)))
                    }

                    else -> {
                        // For example, status 500 with body "oops" yields "HTTP Error Code= 500,
                        // Message = oops".
                        SmartlookResult.Error(ErrorType.Unknown("HTTP Error Code= ${throwable.code()}, Message = ${getErrorBody(throwable)}"))
                    }
                }
            }
            else -> {
                SmartlookResult.Error(ErrorType.Unknown(throwable.localizedMessage))
            }
        }
    }

    /**
     * string() reads the whole one-shot body, so each caller should read it once and reuse the
     * result.
     */
    private fun getErrorBody(throwable: HttpException) =
        throwable.response()?.errorBody()?.string() ?: "Unknown"

    private fun getBadRequestError(throwable: HttpException): SmartlookResult.Error {
        // The body is read once here and reused both for parsing and for the message of whichever
        // error is chosen.
        val errorBody = getErrorBody(throwable)
        // Gson throws on a body that is not JSON, for example the "Unknown" fallback, and returns
        // null for an empty body; both fall through to InvalidInput.
        val errorCode = try {
            Gson().fromJson(errorBody, JoinMeetingErrorResponseDto::class.java)?.code
        } catch (exception: JsonParseException) {
            null
        }
        // A null code, from an empty or unparsable body or a missing field, takes the InvalidInput
        // branch.
        val errorType = when (errorCode) {
            MEETING_ALREADY_ENDED_BAD_REQUEST_CODE -> ErrorType.MeetingAlreadyEnded(errorBody)

            CONVERSATION_ID_DOES_NOT_EXIST -> ErrorType.ConversationIdDoesNotExist(errorBody)

            else -> ErrorType.InvalidInput(errorBody)
        }

        return SmartlookResult.Error(errorType)
    }

    /**
     * These are the HTTP statuses given their own ErrorType. Any other status, including 5xx codes
     * other than 502, falls to Unknown.
     */
    companion object {
        private const val BAD_REQUEST_CODE = 400
        private const val UNAUTHORIZED_CODE = 401
        private const val FORBIDDEN_CODE = 403
        private const val NOT_FOUND_CODE = 404
        private const val BAD_GATEWAY = 502
    }
}
