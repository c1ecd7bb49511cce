/*
 * Routes a Retrofit response to a callback as soon as the object is constructed. A successful
 * response passes its body and the call's url() to completion.
 */
package com.intuit.turbotax.platform.network.common

import retrofit2.Call
import retrofit2.Response

class DefaultResponseHandler<T>(call: Call<T>,
                                          response: Response<T>,
                                          completion: (callSuccess: NetworkCallSuccess<T>) -> Unit,
                                          failure: (callFailure: NetworkCallFailure) -> Unit) {
    init {
        if (response.isSuccessful) {
            completion(NetworkCallSuccess(response.body() as T, call.url()))
        } else {
            // Non-successful responses carry no exception, only the HTTP code (for example 404)
            // and the URL.
            failure(NetworkCallFailure(statusCode = response.code(), url = call.url()))
        }
    }
}
