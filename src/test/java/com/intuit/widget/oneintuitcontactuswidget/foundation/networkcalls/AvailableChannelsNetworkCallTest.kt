/*
 * Exercises AvailableChannelsNetworkCall without a network: it builds the request for the
 * production environment and feeds prepared HTTP responses to onHttpResponseReceived. The callback
 * records each outcome in one of two lists, payloads in responses and error kinds in errors, and
 * each test asserts which list got what. setUp runs before each test, so the configuration exists
 * when newCall builds a call.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.config.AppConfig
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.config.EnvironmentType
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkErrorTypes
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkRequest
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.StringNetworkResponse
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsResponsePayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The entitlement (available channels) fetch that the expert cards make. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AvailableChannelsNetworkCallTest {

    /**
     * Filled only by onResponseReceived; stays empty on every error path.
     */
    private val responses = mutableListOf<ResponsePayload>()
    /**
     * Collects every failure kind; an empty response is recorded here as EMPTY_RESPONSE too, so
     * one list covers all non-success outcomes.
     */
    private val errors = mutableListOf<NetworkErrorTypes>()

    private val callback = object : ResponseCallback {
        override fun onResponseReceived(tag: String, response: ResponsePayload) {
            responses += response
        }

        override fun onEmptyResponseReceived(tag: String) {
            errors += NetworkErrorTypes.EMPTY_RESPONSE
        }

        override fun onRecoverableError(tag: String, error: NetworkErrorTypes, errorResponse: ErrorResponsePayload?) {
            errors += error
        }

        override fun onNonRecoverableError(tag: String, error: NetworkErrorTypes, errorResponse: ErrorResponsePayload?) {
            errors += error
        }

        override fun onAuthError(tag: String, error: NetworkErrorTypes) {
            errors += error
        }
    }

    @Before
    fun setUp() {
        // the host app configuration that the sandbox's context delegate reads for the server info
        ConfigManager.initConfig(
            AppConfig("oicu", "1.0", "appId", "token", EnvironmentType.PROD, RuntimeEnvironment.getApplication())
        )
    }

    /**
     * A fresh call per test, each reporting to the same callback and so to the lists above.
     */
    private fun newCall() = AvailableChannelsNetworkCall(
        AppSandbox(),
        WidgetDataModel(),
        ChannelsRequestPayload("taxapp", "en", "en-us", "mocked value"),
        callback
    )

    @Test
    fun requestPostsTheQueryToTheProdChannelsEndpoint() {
        val call = newCall()
        val request = call.getNetworkRequest(Environment.PROD)

        // The production base URL plus /v1/flowable/channels, sent as a POST with user auth
        // headers.
        assertEquals(call.getProdUrl() + "/v1/flowable/channels", request.url)
        assertEquals(NetworkRequest.Method.POST, request.requestMethod)
        assertEquals(NetworkRequest.AuthHeaderType.USER, request.authHeaderType)
        // The body is bytes; decoded, it must contain the appName from the request payload.
        assertTrue(String(request.body).contains("\"appName\":\"taxapp\""))
    }

    @Test
    fun successfulResponseReachesTheCallbackAsChannels() {
        val json = """{"channels":[{"name":"Chat","hero":true,"order":1,"closed":false,""" +
            """"status":"OPEN","type":"chat","purpose":"help"}]}"""
        newCall().onHttpResponseReceived(StringNetworkResponse(200, json, null, false, 12L))

        // single fails if the callback ran more than once or not at all.
        val payload = responses.single() as ChannelsResponsePayload
        assertEquals("chat", payload.channels.single().type)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aNullBodyIsReportedAsAParseError() {
        // The literal body null yields no object and is reported as a parse error, not as an empty
        // response.
        newCall().onHttpResponseReceived(StringNetworkResponse(200, "null", null, false, 12L))

        assertEquals(listOf(NetworkErrorTypes.RESPONSE_PARSE_ERROR), errors)
        assertTrue(responses.isEmpty())
    }

    @Test
    fun unauthorizedResponseIsReportedAsAuthError() {
        // 401 with an empty body maps to AUTH_ERROR, and nothing reaches responses.
        newCall().onHttpResponseReceived(StringNetworkResponse(401, "", null, false, 12L))

        assertEquals(listOf(NetworkErrorTypes.AUTH_ERROR), errors)
        assertTrue(responses.isEmpty())
    }
}
