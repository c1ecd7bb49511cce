package com.intuit.genericDataLayer.service

import com.intuit.genericDataLayer.exceptions.NetworkCommunicationException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A Retrofit call whose failures all arrive as [NetworkCommunicationException]: a failed connection
 * (with the I/O error as cause), an HTTP status outside 2xx (with the status code) or a successful
 * response without a body. Made by [ErrorHandlingCallAdapterFactory] for service methods that
 * return ErrorHandlingCall<T>.
 */
class ErrorHandlingCall<T>(private val call: Call<T>) {

    /**
     * Sends the request and suspends until its body arrives. Cancelling the coroutine cancels the
     * request.
     */
    suspend fun await(): T = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                when {
                    !response.isSuccessful -> continuation.resumeWithException(
                        NetworkCommunicationException(
                            "HTTP ${response.code()} ${response.message()} for ${call.request().url}",
                            response.code().toString()
                        )
                    )
                    body == null -> continuation.resumeWithException(
                        NetworkCommunicationException("Empty response body for ${call.request().url}")
                    )
                    else -> continuation.resume(body)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resumeWithException(NetworkCommunicationException(t))
            }
        })
    }
}
