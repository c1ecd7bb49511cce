@file:JvmName("InterceptorChainKt")

package com.intuit.networking

/**
 * Equivalent to calling [InterceptorChain.proceed] passing
 * [InterceptorChain.request] as a parameter.
 */
suspend fun InterceptorChain.proceed(): NetworkResponse = proceed(request)
