/*
 * On construction, immediately invokes the failure callback with the throwable and the call's
 * url().
 */
package com.intuit.turbotax.platform.network.common

import retrofit2.Call

class DefaultFailureHandler<T>(call: Call<T>, throwable: Throwable, failure: (networkCallFailure: NetworkCallFailure) -> Unit) {
    init {
        failure(NetworkCallFailure(throwable, call.url()))
    }
}
