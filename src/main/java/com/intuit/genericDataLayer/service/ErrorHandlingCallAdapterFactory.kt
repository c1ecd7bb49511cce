/*
 * Retrofit asks each registered factory for an adapter for every service method. This one answers
 * only for methods returning ErrorHandlingCall and wraps each Call in one.
 */
package com.intuit.genericDataLayer.service

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets Retrofit service methods return [ErrorHandlingCall]; the body is converted as the type
 * argument of ErrorHandlingCall.
 */
class ErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory.
        if (getRawType(returnType) != ErrorHandlingCall::class.java) {
            return null
        }
        check(returnType is ParameterizedType) { "ErrorHandlingCall must be declared with a body type, e.g. ErrorHandlingCall<Foo>" }
        // For ErrorHandlingCall<List<Foo>>, List<Foo> is the type the converter parses the body
        // into.
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, ErrorHandlingCall<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): ErrorHandlingCall<Any> = ErrorHandlingCall(call)
        }
    }
}
