/*
 * Runs one HTTP call: subclasses supply the body, tag, URL and success handling, and this class
 * builds the NetworkRequest, adds user auth headers when needed, sends it through NetworkManager's
 * provider and sorts the reply by status code. makeRequest checks the callback, sandbox and auth
 * delegate, reads the environment from the sandbox's server info and builds the request. For USER
 * auth, sendRequest first fetches headers asynchronously; otherwise it sends at once. Replies
 * arrive at onHttpResponseReceived, and each error handler logs through WidgetLogger and then
 * reports to baseCallback. After cancel clears both fields, later sends and reports are dropped.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger

import java.util.Locale
import java.util.UUID

/**
 * sandbox and baseCallback are vars so that cancel can null them; every later step re-checks them
 * before use.
 */
abstract class AbstractNetworkCall(
    var sandbox: ISandbox?,
    protected var baseCallback: ErrorCallbacks?
) : HttpNetworkResponseCallback, NetworkResponseCallback {

    abstract fun getBody(): ByteArray?

    abstract fun getTag(): String

    abstract fun getUrl(env: Environment): String

    /**
     * A new map is built on each call, so with the default getWorkflowId each request gets a fresh
     * intuit_tid; getNetworkRequest calls this once per request.
     */
    open fun getHeaders(): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            put("intuit_tid", getWorkflowId())
            put("Content-Type", getContentType().getRawValue())
        }
    }

    /**
     * The this@AbstractNetworkCall qualifiers make these calls go to this class's overridable
     * methods rather than to any member of the same name on the NetworkRequest receiver.
     */
    fun getNetworkRequest(env: Environment): NetworkRequest {
        return NetworkRequest().apply {
            this.setRequestMethod(getMethodType())
            this.setAuthHeaderType(getAuthType())
            this.setContentType(this@AbstractNetworkCall.getContentType())
            this.setUrl(getUrl(env))
            this.setTag(this@AbstractNetworkCall.getTag())
            this.setTimeOut(this@AbstractNetworkCall.getTimeOut())
            this.setBody(this@AbstractNetworkCall.getBody())
            this.setHeaders(this@AbstractNetworkCall.getHeaders())
        }
    }

    /**
     * handleDefaultHttpErrorResponse sets this as Gson's date format when parsing error bodies.
     */
    open fun getDateDecodingFormat(): String = "yyyy-MM-dd'T'HH:mm:ssZ"

    open fun getDateEncodingFormat(): String = "yyyy-MM-dd'T'HH:mm:ssZ"

    open fun getMethodType(): NetworkRequest.Method {
        return NetworkRequest.Method.POST
    }

    open fun getAuthType(): NetworkRequest.AuthHeaderType {
        return NetworkRequest.AuthHeaderType.USER
    }

    open fun getContentType(): NetworkRequest.ContentType {
        return NetworkRequest.ContentType.JSON_UTF_8
    }

    /**
     * Locale.ROOT keeps the lowercasing the same whatever the device locale is.
     */
    open fun getWorkflowId(): String {
        return UUID.randomUUID().toString().lowercase(Locale.ROOT)
    }

    /**
     * This is reported as recoverable, with no log entry and no payload.
     */
    override fun onNoNetwork() {
        baseCallback?.onRecoverableError(getTag(), NetworkErrorTypes.NO_NETWORK, null)
    }

    /**
     * This is also reached for 401/403 replies and for failed auth-header fetches, which pass 401,
     * zero latency and an empty transaction id.
     */
    override fun onAuthError(statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String) {
        logError(LogLevelType.error, NetworkErrorTypes.AUTH_ERROR, statusCode, message, networkTimeMs,
            transactionId = transactionId)
        baseCallback?.onAuthError(getTag(), NetworkErrorTypes.AUTH_ERROR)
    }

    /**
     * With default classification, this is reached for every non-2xx status other than 401/403
     * that is outside 400..499. It is reported as recoverable and carries the parsed payload, if
     * any.
     */
    override fun onServerError(
        statusCode: Int,
        message: String?,
        networkTimeMs: Long,
        transactionId: String,
        errorResponse: ErrorResponsePayload?
    ) {
        logError(LogLevelType.error, NetworkErrorTypes.SERVICE_ERROR, statusCode, message, networkTimeMs,
            transactionId = transactionId)
        baseCallback?.onRecoverableError(getTag(), NetworkErrorTypes.SERVICE_ERROR, errorResponse)
    }

    /**
     * With default classification, this is reached for 400..499 other than 401/403, and it is
     * reported as non-recoverable.
     */
    override fun onClientError(
        statusCode: Int,
        message: String?,
        networkTimeMs: Long,
        transactionId: String,
        errorResponse: ErrorResponsePayload?
    ) {
        logError(LogLevelType.error, NetworkErrorTypes.CLIENT_ERROR, statusCode, message, networkTimeMs,
            transactionId = transactionId)
        baseCallback?.onNonRecoverableError(getTag(), NetworkErrorTypes.SERVICE_ERROR, errorResponse)
    }

    /**
     * Network failures and timeouts are logged at warn level, not error, and are reported as
     * recoverable without a payload.
     */
    override fun onNetworkError(statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String) {
        logError(LogLevelType.warn, NetworkErrorTypes.NETWORK_ERROR, statusCode, message, networkTimeMs,
            transactionId = transactionId)
        baseCallback?.onRecoverableError(getTag(), NetworkErrorTypes.NETWORK_ERROR, null)
    }

    override fun onTimeOutError(statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String) {
        logError(LogLevelType.warn, NetworkErrorTypes.TIMEOUT_ERROR, statusCode, message, networkTimeMs,
            transactionId = transactionId)
        baseCallback?.onRecoverableError(getTag(), NetworkErrorTypes.TIMEOUT_ERROR, null)
    }

    override fun onMalformedUrlError(statusCode: Int, message: String?, networkTimeMs: Long, transactionId: String) {
        logError(LogLevelType.error, NetworkErrorTypes.MALFORMED_REQUEST_ERROR, statusCode, message, networkTimeMs,
            transactionId = transactionId)
        baseCallback?.onRecoverableError(getTag(), NetworkErrorTypes.MALFORMED_REQUEST_ERROR, null)
    }

    /**
     * The tag ends with an underscore. For a tag "Chat" and status 200, the logged message is
     * "Chat_SUCCESS_200_".
     */
    fun logInfo(
        statusCode: Int,
        fullMessage: String?,
        networkTimeMs: Long,
        transactionId: String,
        workflowId: String = ""

    ) {
        val logTag = "${getTag()}_SUCCESS_${statusCode}_"

        // The subclass extras go in first, so the standard keys set below overwrite any extras
        // with the same name.
        val additionalInfo = addAdditionalInfoForLog(mutableMapOf())
        additionalInfo["NetworkCall"] = getTag()
        additionalInfo["Latency"] = networkTimeMs.toString()
        additionalInfo["StatusCode"] = statusCode.toString()
        additionalInfo["tid"] = transactionId
        fullMessage?.let {
            additionalInfo["Message"] = fullMessage
        }

        WidgetLogger.logInfo(logTag, additionalInfo)
    }

    /**
     * This is a hook for subclasses to add log fields. Both log methods pass it an empty map and
     * use whatever map it returns.
     */
    open fun addAdditionalInfoForLog(additionalInfo: MutableMap<String, Any>): MutableMap<String, Any> {
        return additionalInfo
    }

    fun logError(
        type: LogLevelType,
        networkErrorType: NetworkErrorTypes,
        statusCode: Int,
        fullMessage: String?,
        networkTimeMs: Long,
        errorCode: String = "DEFAULT",
        isRecoverable: Boolean = false,
        transactionId: String,
        workflowId: String = ""
    ) {
        // For a tag "Chat", status 500 and the default errorCode, the tag is
        // "Chat_<rawValue>_500_DEFAULT". None of this class's handlers pass isRecoverable, so
        // their logs show false.
        val logTag = "${getTag()}_${networkErrorType.rawValue}_${statusCode}_$errorCode"

        val additionalInfo = addAdditionalInfoForLog(mutableMapOf())
        additionalInfo["ErrorClass"] = "NetworkCall"
        additionalInfo["NetworkCall"] = getTag()
        additionalInfo["ErrorType"] = networkErrorType.rawValue
        additionalInfo["Latency"] = networkTimeMs.toString()
        additionalInfo["StatusCode"] = statusCode.toString()
        additionalInfo["ErrorCode"] = errorCode
        additionalInfo["isRecoverable"] = isRecoverable.toString()
        additionalInfo["tid"] = transactionId
        fullMessage?.let {
            additionalInfo["Message"] = fullMessage
        }

        WidgetLogger.log(
            logLevel = type,
            message = logTag,
            additionalInfo = additionalInfo
        )
    }

    /**
     * After this, makeRequest returns at once and sendRequestActual drops the send. Error handlers
     * still log but report to no one.
     */
    fun cancel() {
        baseCallback = null
        sandbox = null
    }

    open fun getTimeOut(): Int {
        return 60000
    }

    /**
     * The base call returns 0, which subclasses may override.
     */
    open fun printResponseForDebug(): Int {
        return 0
    }

    /**
     * If a subclass returns false, any non-2xx status other than 401/403 goes unparsed to
     * onErrorResponseReceived.
     */
    open fun useDefaultErrorClassification(): Boolean {
        return true
    }

    /**
     * With no callback it returns silently. A missing sandbox or auth delegate is reported as
     * non-recoverable, and the delegate is required even when the auth type is not USER.
     */
    open fun makeRequest(context: Context) {
        baseCallback ?: return
        baseCallback?.let {
            val currentSandbox =
                sandbox ?: return it.onNonRecoverableError(getTag(), NetworkErrorTypes.SANDBOX_NULL, null)
            currentSandbox.getAuthenticationDelegate()
                ?: return it.onNonRecoverableError(getTag(), NetworkErrorTypes.AUTH_DELEGATE_NULL, null)
            sendRequest(
                context,
                currentSandbox,
                getNetworkRequest(getEnvironment(currentSandbox)),
                this@AbstractNetworkCall
            )
        }
    }

    /**
     * The environment chosen here is what getUrl receives when it picks the endpoint.
     */
    private fun getEnvironment(sandbox: ISandbox): Environment {
        return sandbox.getContextDelegate()
            .getServerInfo()
            .environment
    }

    private fun getNetworkProvider(): NetworkProvider? {
        return NetworkManager.getNetworkProvider()
    }

    private fun sendRequest(
        context: Context,
        sandbox: ISandbox,
        networkRequest: NetworkRequest,
        callback: NetworkResponseCallback
    ) {
        // Only USER auth waits on the auth delegate; every other auth type is sent with the
        // headers built so far.
        if (networkRequest.getAuthHeaderType() == NetworkRequest.AuthHeaderType.USER) {
            val authDelegate = sandbox.getAuthenticationDelegate()
            sendRequestWithUserAuth(context, authDelegate, networkRequest, callback)
        } else {
            sendRequestActual(context, networkRequest)
        }
    }

    private fun sendRequestWithUserAuth(
        context: Context,
        authDelegate: IAuthenticationDelegate,
        networkRequest: NetworkRequest,
        callback: NetworkResponseCallback
    ) {
        // The send happens inside the callback, so it is asynchronous. A failure, an empty map or
        // a map that is not mutable all end in onAuthError with 401.
        authDelegate.getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
            override fun onSuccess(data: Map<String, String>) {
                // Only a mutable header map can be merged into the request
                if (data is MutableMap<*, *>) {
                    // The cast is unchecked, since the key and value types cannot be tested at
                    // runtime.
                    val headerMap = data as? MutableMap<String, String>
                    if (headerMap != null && headerMap.isNotEmpty()) {
                        // Auth headers are merged over the existing ones, replacing any with the
                        // same key. If the request has no header map, the auth map becomes it.
                        networkRequest.getHeaders()?.putAll(headerMap) ?: networkRequest.setHeaders(headerMap)
                        sendRequestActual(context, networkRequest)
                    } else {
                        callback.onAuthError(
                            401,
                            "CouldNotGetAuthHeader", 0, ""
                        )
                    }
                } else {
                    callback.onAuthError(
                        401,
                        "CouldNotGetAuthHeader", 0, ""
                    )
                }
            }

            override fun onFailure(error: AppShellError) {
                callback.onAuthError(401,
                    "CouldNotGetAuthHeader", 0, "")
            }
        })
    }

    /**
     * A missing provider is reported as NETWORK_PROVIDER_NULL. Inside let, `this` is still the
     * call object, so the provider's replies come back to this class's callbacks.
     */
    internal fun sendRequestActual(context: Context, networkRequest: NetworkRequest) {
        baseCallback?.let {
            getNetworkProvider()?.let {
                it.sendRequest(context, networkRequest, getTag(), this)
            } ?: return it.onNonRecoverableError(getTag(), NetworkErrorTypes.NETWORK_PROVIDER_NULL, null)
        } ?: return
    }

    override fun onHttpResponseReceived(response: StringNetworkResponse) {
        // For example, 204 goes to onResponseReceived and 403 to onAuthError. Under default
        // classification, 404 goes to onClientError and 302 to onServerError.
        when (response.statusCode) {
            in 200..299 -> {
                onResponseReceived(response)
            }

            401,
            403 -> {
                onAuthError(response.statusCode, null, response.networkTimeMs, response.transactionId)
            }

            else -> {
                if (useDefaultErrorClassification()) {
                    handleDefaultHttpErrorResponse(response)
                } else {
                    onErrorResponseReceived(response.statusCode, response)
                }
            }
        }
    }

    override fun onHttpErrorResponseReceived(response: StringNetworkResponse) {
    }

    /**
     * This is the custom classification hook, and the base version ignores the reply.
     */
    open fun onErrorResponseReceived(httpStatusCode: Int, response: StringNetworkResponse) {
    }

    abstract override fun onResponseReceived(response: StringNetworkResponse)

    /**
     * If the body is null or the JSON is malformed, the payload is null, but the error is still
     * routed. Only JsonSyntaxException is caught here.
     */
    private fun handleDefaultHttpErrorResponse(response: StringNetworkResponse) {
        val gson: Gson = GsonBuilder()
            .setDateFormat(getDateDecodingFormat())
            .create()
        val errorResponsePayload: ErrorResponsePayload? = try {
            response.data?.let { gson.fromJson(it, ErrorResponsePayload::class.java) }
        } catch (e: JsonSyntaxException) {
            null
        }
        // 400..499 maps to a client error. Every other status that reaches here, such as 1xx, 3xx
        // or 5xx, is treated as a server error.
        when (response.statusCode) {
            in 400..499 -> {
                onClientError(
                    response.statusCode,
                    response.data,
                    response.networkTimeMs,
                    response.transactionId,
                    errorResponsePayload
                )
            }

            else -> {
                onServerError(
                    response.statusCode,
                    response.data,
                    response.networkTimeMs,
                    response.transactionId,
                    errorResponsePayload
                )
            }
        }
    }
}
