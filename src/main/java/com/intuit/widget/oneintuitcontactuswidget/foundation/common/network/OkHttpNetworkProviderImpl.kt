/*
 * Sends HTTP requests with OkHttp for a NetworkRequest and reports the outcome through an
 * HttpNetworkResponseCallback. sendRequest builds an OkHttp Request, checks connectivity and
 * enqueues the call through Firebase Performance with a fresh client. OkHttp answers on its own
 * thread, where the response becomes a StringNetworkResponse. That result is then posted to a
 * Handler on the calling thread's looper, or the main looper, so callbacks run there.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class OkHttpNetworkProviderImpl : NetworkProvider {
    /**
     * Returns true once the call is enqueued. It returns false with no callback when no Request
     * can be built, and returns false after posting onNoNetwork when offline.
     */
    override fun sendRequest(
        context: Context,
        networkRequest: NetworkRequest,
        requestTag: String,
        callback: HttpNetworkResponseCallback
    ): Boolean {
        val urlRequest = getRequest(networkRequest) ?: return false

        // Taken here on the caller's thread, because Looper.myLooper inside OkHttp's callbacks
        // would see OkHttp's thread instead.
        val handler = getCurrentThreadHandler()

        if (isConnected(context)) {
            // Only the connect timeout comes from getTimeOut, read as milliseconds; read and write
            // timeouts keep OkHttp's defaults.
            val client = OkHttpClient.Builder()
                .connectTimeout(
                    networkRequest.getTimeOut().toLong(),
                    TimeUnit.MILLISECONDS
                )
                .build()

            makeNetworkCall(client, handler, urlRequest, callback)
            return true
        } else {
            handleNoNetwork(handler, callback)
            return false
        }
    }

    fun getCurrentThreadHandler(): Handler {
        val looper = Looper.myLooper()
        return if (looper != null) {
            Handler(looper)
        } else {
            Handler(Looper.getMainLooper())
        }
    }

    fun isConnected(context: Context): Boolean {
        return NetworkManager.isConnected(context)
    }

    fun handleNoNetwork(
        currentThreadHandler: Handler,
        callback: HttpNetworkResponseCallback
    ) {
        currentThreadHandler.post {
            callback.onNoNetwork()
        }
    }

    fun handleResponse(
        currentThreadHandler: Handler,
        callback: HttpNetworkResponseCallback,
        response: Response
    ) {
        // The body is read here on OkHttp's thread, since string() does blocking reads, and only
        // the finished object is posted. isSuccessful covers 200 to 299, so a 304 goes to
        // onHttpErrorResponseReceived.
        val stringNetworkResponse: StringNetworkResponse =
            getStringNetworkResponse(response)
        currentThreadHandler.post {
            if (response.isSuccessful) {
                callback.onHttpResponseReceived(stringNetworkResponse)
            } else {
                callback.onHttpErrorResponseReceived(stringNetworkResponse)
            }
        }
    }

    fun makeNetworkCall(
        client: OkHttpClient,
        currentThreadHandler: Handler,
        request: Request,
        callback: HttpNetworkResponseCallback
    ) {
        val call: Call = client.newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            // Every IOException, timeouts included, is reported as onNoNetwork and the exception
            // is dropped.
            override fun onFailure(call: Call, e: IOException) {
                handleNoNetwork(currentThreadHandler, callback)
            }

            override fun onResponse(call: Call, response: Response) {
                handleResponse(currentThreadHandler, callback, response)
            }
        })
    }

    fun getStringNetworkResponse(response: Response): StringNetworkResponse {
        // A null body gives null data; reading it before the time below means networkTimeMs
        // includes the download.
        val rawSuccessfulResponse = response.body?.string()
        val headerMap: Headers = response.headers
        val headerMapAsMap: MutableMap<String, String> = mutableMapOf()

        // One entry per name with the value Headers.get returns, so a repeated header keeps a
        // single value.
        headerMap.names().forEach { name ->
            headerMap[name]?.let { headerString ->
                headerMapAsMap[name] = headerString
            }
        }

        // Sent at 1000 and body read by 1250 gives 250 ms.
        val time = System.currentTimeMillis() - response.sentRequestAtMillis
        val intuitTid = headerMapAsMap["intuit_tid"] ?: ""
        return StringNetworkResponse(
            statusCode = response.code,
            data = rawSuccessfulResponse,
            headers = headerMapAsMap,
            notModified = (response.code == HTTP_NOT_MODIFIED),
            networkTimeMs = time,
            transactionId = intuitTid
        )
    }

    /**
     * Null only when the URL is missing or unparsable. OkHttp's method() throws if the body
     * disagrees with the method, such as a body with GET or none with POST.
     */
    fun getRequest(networkRequest: NetworkRequest): Request? {
        val httpUrl = getHttpUrl(networkRequest) ?: return null
        val mediaType = getMediaType(networkRequest)
        val method = getMethod(networkRequest)
        val header = getHeader(networkRequest)
        val requestBody =
            if (mediaType != null) getRequestBody(networkRequest, mediaType) else null

        return Request.Builder().apply {
            headers(header)
            url(httpUrl)
            method(method, requestBody)
            tag(networkRequest.getTag())
        }.build()
    }

    /**
     * A null content type falls back to JSON UTF-8; an unparsable raw value gives null, and then
     * no body is sent.
     */
    fun getMediaType(networkRequest: NetworkRequest): MediaType? {
        return (
            networkRequest.getContentType()?.rawValue
                ?: NetworkRequest.ContentType.JSON_UTF_8.rawValue
            ).toMediaTypeOrNull()
    }

    fun getMethod(networkRequest: NetworkRequest): String {
        return networkRequest.getRequestMethod()?.rawValue
            ?: NetworkRequest.Method.GET.rawValue
    }

    fun getHeader(networkRequest: NetworkRequest): Headers {
        val headersBuilder = Headers.Builder()
        networkRequest.getHeaders()
            ?.forEach {
                headersBuilder.add(it.key, it.value)
            }
        return headersBuilder.build()
    }

    /**
     * Parameters are encoded and appended after any existing query, so a=1 plus b=2 gives a=1&b=2.
     */
    fun getHttpUrl(networkRequest: NetworkRequest): HttpUrl? {
        val baseUrlFromBuilder =
            networkRequest.getUrl() ?: return null
        val httpUrl = baseUrlFromBuilder.toHttpUrlOrNull() ?: return null
        val urlBuilder = httpUrl.newBuilder()

        val queryParameters = networkRequest.getParameters()
        queryParameters?.forEach {
            urlBuilder.addQueryParameter(it.key, it.value)
        }

        return urlBuilder.build()
    }

    fun getRequestBody(
        networkRequest: NetworkRequest,
        mediaType: MediaType
    ): RequestBody? {
        return networkRequest.getBody()?.let { body ->
            body.toRequestBody(mediaType, 0, body.size)
        }
    }

    /**
     * Cancels nothing and returns false for every input.
     */
    override fun cancelRequest(
        context: Context,
        requestTag: String?,
        requestID: String?
    ): Boolean {
        return false
    }

}
