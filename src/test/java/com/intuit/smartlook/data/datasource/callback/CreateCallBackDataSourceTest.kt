/*
 * Checks that the callback data source turns an HTTP 500 from the service into an error result. A
 * thrown exception would escape runBlocking and fail the test instead.
 */
package com.intuit.smartlook.data.datasource.callback

import com.intuit.smartlook.data.parameters.createcallback.CreateCallBackParameters
import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.result.ErrorHandler
import com.intuit.smartlook.data.result.SmartlookResult
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

class CreateCallBackDataSourceTest {

    @Test
    fun serverErrorIsAnErrorResult() {
        // The error body becomes the response's error body; a null media type leaves its content
        // type unset.
        val response = Response.error<ResponseBody>(500, """{"message":"down"}""".toResponseBody(null))
        // Only createCallback is called; the suspend call returns the response directly.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SmartlookService::class.java)) { _, _, _ -> response } as SmartlookService

        // Default parameters are enough, since the proxy ignores its arguments.
        val result = runBlocking { CreateCallBackDataSource(service, ErrorHandler()).create(CreateCallBackParameters()) }

        assertTrue(result is SmartlookResult.Error)
    }
}
