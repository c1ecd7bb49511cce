/*
 * Routes a Retrofit response on construction, delivering caller-supplied data of type U instead of
 * the body. On success that data and the call's url() go to completion; otherwise the status code
 * and url() go to failure.
 */
package com.intuit.turbotax.platform.network.common

import retrofit2.Call
import retrofit2.Response

class DefaultResponseHandlerTransformed<T, U>(call: Call<T>,
                                              response: Response<T>,
                                              data: U?,
                                              completion: (callSuccess: NetworkCallSuccess<U>) -> Unit,
                                              failure: (callFailure: NetworkCallFailure) -> Unit) {
    init {
         if(response.isSuccessful) {
             completion(NetworkCallSuccess(data as U, call.url()))
         } else {
             failure(NetworkCallFailure(statusCode = response.code(), url = call.url()))
         }
    }
}
