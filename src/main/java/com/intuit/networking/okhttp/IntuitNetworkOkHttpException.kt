package com.intuit.networking.okhttp

import java.io.IOException

/**
 * Wraps a failure that is not an [IOException] so that it is exposed upstream
 * through OkHttp as an [IOException].
 */
data class IntuitNetworkOkHttpException(
  val source: Exception,
) : IOException(source.message, source)
