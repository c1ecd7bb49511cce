/*
 * Adds a helper that returns the full URL string of the OkHttp request behind a Retrofit call.
 */
package com.intuit.turbotax.mobile.network

import okhttp3.Request
import retrofit2.Call

fun <T> Call<T>.url(): String = (request() as Request).url.toString()
