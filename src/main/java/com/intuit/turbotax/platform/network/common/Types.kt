/*
 * Extends a Retrofit Call to give its OkHttp request's full URL as a string.
 */
package com.intuit.turbotax.platform.network.common

import retrofit2.Call

fun <T> Call<T>.url(): String = request().url.toString()
