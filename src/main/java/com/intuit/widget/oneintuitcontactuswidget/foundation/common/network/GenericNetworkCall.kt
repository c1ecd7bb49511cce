/*
 * Builds the URL and body for one typed request and turns its HTTP responses into calls on a
 * ResponseCallback. getUrl picks a base URL by environment, then adds the endpoint and query
 * string; in DEV, non-POST requests also get the simulation data as query parameters. getBody
 * serializes requestPayload with Gson for POST, PUT and DELETE, and wraps it in a DevPayload in
 * DEV. onResponseReceived parses the body into responseType, while onHttpErrorResponseReceived
 * parses an ErrorResponsePayload. Both log the outcome and send it to the recoverable,
 * non-recoverable or empty-response callback. Subclasses tune this through
 * considerEmptyResponseAsError, isRecoverableError and getQueryParams.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.widget.oneintuitcontactuswidget.foundation.BuildConfig
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.DevPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.RequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import java.util.Locale
import java.util.UUID

/**
 * RSP is the success payload type, and responseType is the class Gson uses to decode it.
 */
abstract class GenericNetworkCall<RSP>(sandbox: ISandbox?,
                                       var widgetDataModel: WidgetDataModel?,
                                       var requestPayload: RequestPayload,
                                       var callback: ResponseCallback?,
                                       var responseType: Class<RSP>) :
        AbstractNetworkCall(sandbox, callback), UrlBuilder {

    /**
     * This is null if the sandbox or any link in the chain is null. getUrl and getBody then treat
     * the call as non-DEV.
     */
    val environment: Environment?
        get() {
            return sandbox?.contextDelegate?.serverInfo?.environment
        }

    /**
     * Without a workflowId in the model, each call makes a new lowercase UUID, so two calls can
     * return different ids. The log calls below pass "" in that case instead.
     */
    override fun getWorkflowId(): String =
        widgetDataModel?.workflowId ?: UUID.randomUUID().toString().lowercase(Locale.ROOT)

    override fun getBody(): ByteArray? {
            // Only these three methods carry a body. Every other method sends none.
            return when (getMethodType()) {
                NetworkRequest.Method.POST, NetworkRequest.Method.PUT, NetworkRequest.Method.DELETE -> {
                    val gson = Gson()
                    val requestJson = gson.toJson(requestPayload)
                    val requestData = requestJson.toByteArray()
                    if (BuildConfig.DEBUG) {
                        println(requestJson)
                    }
                    // In DEV the serialized request bytes are wrapped with the model's simulation
                    // data and serialized a second time, so the server gets the wrapper rather
                    // than the bare request.
                    if (Environment.DEV == environment) {
                        val devPayload = DevPayload(widgetDataModel?.simulationData, requestData)
                        val devPayloadJson = gson.toJson(devPayload)
                        val devPayloadData = devPayloadJson.toByteArray()
                        if (BuildConfig.DEBUG) {
                            println(String(devPayloadData))
                        }
                        devPayloadData
                    } else {
                        requestData
                    }
                }
                else -> null
            }
        }


    override fun onHttpErrorResponseReceived(response: StringNetworkResponse) {
        // With no callback the response is dropped silently, with nothing logged.
        val callback = this.callback ?: return
        //If data is null - not possible to parse the error response object
        val data = response.data
        // A null body can't be parsed, so it is reported as ERROR_DATA_NULL with no error payload.
        if (data == null) {
            logError(LogLevelType.error, NetworkErrorTypes.ERROR_DATA_NULL, response.statusCode,
                    NetworkErrorTypes.ERROR_DATA_NULL.rawValue, response.networkTimeMs,
                    transactionId = response.transactionId, workflowId = widgetDataModel?.workflowId ?: "")
            callback.onNonRecoverableError(getTag(), NetworkErrorTypes.ERROR_DATA_NULL, null)
            return
        }

        if (BuildConfig.DEBUG) {
            println(data)
        }
        // An empty error body is always non-recoverable. Unlike the success path, there is no
        // override to accept it.
        if (data.isEmpty()) {
            logError(LogLevelType.error, NetworkErrorTypes.ERROR_EMPTY_RESPONSE, response.statusCode,
                    NetworkErrorTypes.ERROR_EMPTY_RESPONSE.rawValue, response.networkTimeMs,
                    transactionId = response.transactionId, workflowId = widgetDataModel?.workflowId ?: "")
            callback.onNonRecoverableError(getTag(), NetworkErrorTypes.ERROR_EMPTY_RESPONSE, null)
            return
        }

        // Handle Errors
        val gson = GsonBuilder().setDateFormat(getDateDecodingFormat()).create()
        try {
            // Gson returns null for a body such as the JSON literal null. Throwing here sends that
            // case to the parse-error branch below.
            val networkError = gson.fromJson(response.data, ErrorResponsePayload::class.java)
                    ?: throw JsonSyntaxException("Error response body parsed to null")
            // A missing type falls back to SERVICE_ERROR, the same as "SERVER".
            val errorType = networkError.type?.let { errorType(it) } ?: NetworkErrorTypes.SERVICE_ERROR
            // Recoverable errors are logged at warn level with the server's error code and a true
            // flag, and the parsed payload is passed on.
            if (isRecoverableError(response.statusCode, networkError)) {
                logError(LogLevelType.warn, errorType, response.statusCode, networkError.message,
                        response.networkTimeMs, networkError.code, true,
                        response.transactionId, widgetDataModel?.workflowId ?: "")
                callback.onRecoverableError(getTag(), errorType, networkError)
            } else {
                // Non recoverable error
                logError(LogLevelType.error, errorType, response.statusCode, networkError.message,
                        response.networkTimeMs, transactionId = response.transactionId,
                        workflowId = widgetDataModel?.workflowId ?: "")
                callback.onNonRecoverableError(getTag(), errorType, networkError)
            }
        } catch (e: JsonSyntaxException) {
            logError(LogLevelType.error, NetworkErrorTypes.ERROR_RESPONSE_PARSE_ERROR, response.statusCode,
                    e.message, response.networkTimeMs, transactionId = response.transactionId,
                    workflowId = widgetDataModel?.workflowId ?: "")
            println(e.message)
            callback.onNonRecoverableError(getTag(), NetworkErrorTypes.ERROR_RESPONSE_PARSE_ERROR, null)
        }
    }

    /**
     * The match is exact and case-sensitive, so "client" in lowercase maps to SERVICE_ERROR. Only
     * "CLIENT" gives CLIENT_ERROR.
     */
    private fun errorType(errorType: String): NetworkErrorTypes {
        return when {
            errorType == "SERVER" -> {
                NetworkErrorTypes.SERVICE_ERROR
            }
            errorType == "CLIENT" -> {
                NetworkErrorTypes.CLIENT_ERROR
            }
            else -> {
                NetworkErrorTypes.SERVICE_ERROR
            }
        }
    }

    /**
     * This is the success path. It mirrors the error handler but decodes into responseType and
     * lets subclasses accept empty bodies.
     */
    override fun onResponseReceived(response: StringNetworkResponse) {
        val callback = this.callback ?: return
        // If data is null - not possible to parse the response object
        val data = response.data
        if (data == null) {
            logError(LogLevelType.error, NetworkErrorTypes.DATA_NULL, response.statusCode,
                    NetworkErrorTypes.DATA_NULL.rawValue, response.networkTimeMs,
                    transactionId = response.transactionId, workflowId = widgetDataModel?.workflowId ?: "")
            callback.onNonRecoverableError(getTag(), NetworkErrorTypes.DATA_NULL, null)
            return
        }

        if (BuildConfig.DEBUG) {
            //If printResponseForDebug is overridden, log the response only up to that length.
            val printLength = printResponseForDebug()
            // A length of 0 prints the whole body. Otherwise the body is cut, so with a length of
            // 100 a 500-character body prints its first 100 characters and a 40-character body
            // prints all 40.
            if (printLength == 0) {
                println(data)
            } else {
                println(
                        data.substring(
                                0,
                                data.length.coerceAtMost(printLength)
                        )
                )
            }
        }

        if (data.isEmpty()) {
            // When the subclass returns false, an empty body counts as success and goes to
            // onEmptyResponseReceived without being parsed.
            if (considerEmptyResponseAsError()) {
                logError(LogLevelType.error, NetworkErrorTypes.EMPTY_RESPONSE, response.statusCode,
                        NetworkErrorTypes.EMPTY_RESPONSE.rawValue, response.networkTimeMs,
                        transactionId = response.transactionId, workflowId = widgetDataModel?.workflowId ?: "")
                callback.onNonRecoverableError(getTag(), NetworkErrorTypes.EMPTY_RESPONSE, null)
            } else {
                // If this API returns empty data for success, we call onEmptyResponseReceived so the app can add specific handling
                // in their VM.  This will allow for app specific error handling and data formatting if needed.
                callback.onEmptyResponseReceived(getTag())
            }
            return
        }

        // Handle Data
        val gson = GsonBuilder().setDateFormat(getDateDecodingFormat()).create()
        try {
            // A body that parses to null is reported as a parse error.
            val responsePayload: RSP = gson.fromJson(response.data, responseType)
                    ?: throw JsonSyntaxException("Response body parsed to null")
            logInfo(response.statusCode, getTag() + " call is successful", response.networkTimeMs,
                    response.transactionId, widgetDataModel?.workflowId ?: "")
            // The decoded payload is cast to ResponsePayload, so RSP has to be a ResponsePayload
            // type.
            callback.onResponseReceived(getTag(), responsePayload as ResponsePayload)
        } catch (e: JsonSyntaxException) {
            logError(LogLevelType.error, NetworkErrorTypes.RESPONSE_PARSE_ERROR, response.statusCode,
                    e.message, response.networkTimeMs,
                    transactionId = response.transactionId, workflowId = widgetDataModel?.workflowId ?: "")
            println(e.message)
            callback.onNonRecoverableError(getTag(), NetworkErrorTypes.RESPONSE_PARSE_ERROR, null)
        }
    }

    override fun getUrl(env: Environment): String {
        // E2E maps to the pre-production URL. DEV and any other value not listed map to the dev
        // URL.
        val baseUrl: String = when (env) {
            Environment.PROD -> {
                getProdUrl()
            }
            Environment.E2E -> {
                getPreProdUrl()
            }
            Environment.DEV -> {
                getDevUrl()
            }
            else -> getDevUrl()
        }

        var url = baseUrl + getEndPoint()
        // An empty query string adds no "?". Otherwise the "?" is added here, so getQueryParams
        // returns the parameters without it.
        var queryParams = if (getQueryParams() != "") "?${getQueryParams()}" else ""

        // In DEV, non-POST requests also carry the simulation data in the URL. For example,
        // endpoint "/a" with params "x=1" and simulation params "s=2" gives ".../a?x=1&s=2", and
        // with no params it gives ".../a?s=2".
        if (env == Environment.DEV && getMethodType() != NetworkRequest.Method.POST) {
            val simulationData = widgetDataModel?.simulationData
            if (simulationData != null) {
                queryParams = if (queryParams == "") "?${simulationData.getAsQueryParam()}"
                else "$queryParams&${simulationData.getAsQueryParam()}"
            }
        }
        if (queryParams.isNotEmpty()) {
            url += queryParams
        }

        if (BuildConfig.DEBUG) {
            println("url.${getTag()} = $url")
        }
        return url
    }

    // Override this in child class to treat an empty response as success
    open fun considerEmptyResponseAsError(): Boolean {
        return true
    }

    /**
     * By default there are no query parameters, so getUrl adds no "?".
     */
    override fun getQueryParams(): String {
        return ""
    }

    //Override this in child class to handle recoverable error or special cases. Default behaviour is non recoverable
    open fun isRecoverableError(httpCode: Int, errorResponse: ErrorResponsePayload): Boolean {
        return false
    }
}
