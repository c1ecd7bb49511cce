/*
 * Wraps a Retrofit TrayService for the tray message API and turns each HTTP call into a Result.
 * Construction asks the sandbox auth delegate for an auth id and builds a "userContext" query
 * parameter. getConfig later adds "name" to the same shared queryParams map, which most message
 * calls send. Every public call runs through makeSafeApiCall: it first copies fresh auth headers
 * onto the OkHttp authorization interceptor, then runs the call and maps the response with
 * toResult, logging success or failure.
 */
package com.intuit.trayandroidlib.network

import android.content.Context
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.trayandroidlib.logging.LoggerProvider
import com.intuit.trayandroidlib.network.logging.NetworkLoggerInterface
import com.intuit.trayandroidlib.network.model.Badge
import com.intuit.trayandroidlib.network.model.Config
import com.intuit.trayandroidlib.network.model.ConfigResponse
import com.intuit.trayandroidlib.network.model.Filter
import com.intuit.trayandroidlib.network.model.GroupMessage
import com.intuit.trayandroidlib.network.model.Messages
import com.intuit.trayandroidlib.network.model.Provision
import com.intuit.trayandroidlib.network.model.ProvisionBody
import com.intuit.trayandroidlib.network.model.Results
import com.intuit.trayandroidlib.network.model.TrayContext
import com.intuit.trayandroidlib.network.model.WidgetState
import com.intuit.trayandroidlib.network.okhttp.NoConnectivityException
import com.intuit.trayandroidlib.network.okhttp.OkHttpClientProvider
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Response
import retrofit2.Retrofit

class ServiceProvider(
    context: Context,
    baseUrl: String,
    private val appSandbox: ISandbox,
    userContext: HashMap<String, String>?,
    private val okHttpClientProvider: OkHttpClientProvider,
    private val logger: NetworkLoggerInterface = LoggerProvider.networkLogger
) {

    /**
     * Media type handed to the kotlinx serialization converter factory when trayService is built.
     */
    private val contentType = "application/json".toMediaType()
    /**
     * Set only from the getAuthId success callback; it stays null if that callback fails or has
     * not run yet.
     */
    var authId: String? = null
        private set
    /**
     * Shared by every call that passes queryParams, so keys added here ("userContext", "name") go
     * with all later requests.
     */
    private var queryParams: MutableMap<String, String> = mutableMapOf()

    /**
     * ignoreUnknownKeys lets responses carry fields that the model classes do not declare.
     */
    @ExperimentalSerializationApi
    val json = Json { ignoreUnknownKeys = true }

    /**
     * addUserIdToQueryParams reads authId right after setAuthId returns, so "authId=" is added
     * only if the callback has already set it by then.
     */
    init {
        setAuthId(appSandbox, context)
        addUserIdToQueryParams(authId, userContext)
    }

    private fun setAuthId(sandbox: ISandbox, context: Context) {
        sandbox.authenticationDelegate.getAuthId(
            context,
            object : ICompletionCallback<String> {
                override fun onSuccess(data: String) {
                    this@ServiceProvider.authId = data
                }

                override fun onFailure(error: AppShellError) {
                    logger.logError(mutableMapOf("getAuthId" to error.toString()))
                }
            }
        )
    }

    /**
     * Joins entries with commas, e.g. authId "a1" and userContext {plan=p} give
     * "authId=a1,plan=p"; HashMap order decides the order of the later pairs.
     */
    private fun addUserIdToQueryParams(authId: String?, userContext: HashMap<String, String>?) {
        //create a user context string to send to API
        var userContextString = ""
        if (authId != null) {
            userContextString += "authId=" + authId
        }

        // use external context data to extend the user context string
        userContext?.forEach {
            // No leading comma for the first pair, whether that pair is authId or a userContext
            // entry.
            val separator = if (userContextString == "") "" else ","
            userContextString += "$separator${it.key}=${it.value}"
        }

        // An empty string adds no key at all, so requests then carry no userContext parameter.
        if (userContextString.isNotEmpty())
            queryParams["userContext"] = userContextString
    }

    private fun addTrayNameToQueryParams(trayName: String) {
        queryParams["name"] = trayName
    }

    /**
     * Property initializers run in declaration order, so json and contentType must stay declared
     * above this one.
     */
    private val trayService: TrayService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(okHttpClientProvider.okHttpClient)
        .build()
        .create(TrayService::class.java)

    /**
     * @param apiCall method to execute network call. Error handling is done in this method
     */
    private suspend fun <T> makeSafeApiCall(apiCall: suspend () -> Response<T>): Result<T> {
        // Auth headers are refreshed inside the try, so failures there also end up as Result.Error
        // instead of escaping.
        return try {
            refreshAuthHeader()
            apiCall().toResult()
        } catch (e: Exception) {
            // Only connectivity loss gets its own error type; any other exception logs its stack
            // trace and returns a default Result.Error.
            if (e is NoConnectivityException) {
                logger.logApiException("networkIssue")
                Result.Error(Result.ErrorType.NETWORK_ISSUE)
            } else {
                logger.logApiException(e.stackTraceToString())
                Result.Error()
            }
        }
    }

    /**
     * get the auth headers
     * and set the value in okhttp interceptor
     */
    private suspend fun refreshAuthHeader() {
        // A null result leaves the interceptor's previous headers in place. An empty map
        // (non-success completion) replaces them with no headers.
        val authHeaders = getRefreshTokens()
        if (authHeaders != null) {
            okHttpClientProvider.authorizationInterceptor.authHeaders = authHeaders.toMutableMap()
        } else {
            logger.logError(mutableMapOf("authHeaders" to "authHeaders is null"))
        }
    }

    /**
     * Get the refresh tokens from Appshell auth delegate
     */
    private suspend fun getRefreshTokens(): Map<String, String>? {
        // Uses the AppShell singleton's sandbox, not the appSandbox passed to the constructor.
        val completion =
            AppShell.getInstance().appSandbox.authenticationDelegate.getAuthHeadersWithCoroutine()

        // The cast is unchecked, so a Success carrying a non-map value will fail only when the map
        // is used. A Success whose data is null yields null here.
        return if (completion is ICompletion.Success<*>) {
            completion.data as Map<String, String>?
        } else {
            mapOf<String, String>()
        }
    }

    /**
     * public api call to get config information
     */
    suspend fun getConfig(trayName: String): Result<Config> {
        // The tray name is stored after the call whether or not it succeeded, so later badge and
        // message calls carry it either way.
        val response = makeSafeApiCall { trayService.getConfig(trayName) }
        addTrayNameToQueryParams(trayName)
        return response
    }

    /**
     * public api call to get display config information
     */
    suspend fun getDisplayConfig(displayConfigUrl: String): Result<ConfigResponse> {
        return makeSafeApiCall { trayService.getDisplayConfig(displayConfigUrl) }
    }

    /**
     * public api call to get dynamic locale information
     */
    suspend fun getDynamicLocale(dynamicLocaleUrl: String): Result<Map<String, String>> {
        return makeSafeApiCall { trayService.getDynamicLocale(dynamicLocaleUrl) }
    }

    /**
     * Get Provision
     */
    suspend fun getProvision() {
        // Depends on an earlier getConfig for the name; otherwise an empty tray name is sent. The
        // call's Result is not returned.
        val trayName = queryParams["name"] ?: ""
        makeSafeApiCall {
            trayService.getProvision(
                ProvisionBody(
                    TrayContext(
                        trayName,
                        mapOf("authId" to authId)
                    )
                )
            )
        }
    }

    suspend fun getBadge(): Result<Badge> {
        return makeSafeApiCall { trayService.getBadge(queryParams) }
    }

    suspend fun markMessageAsRead(id: String): Result<Results> {
        return makeSafeApiCall { trayService.markAsRead(id, queryParams) }
    }

    suspend fun getMessages(
        before: Long? = null,
        after: Long? = null,
        filters: HashMap<String, List<Filter>>? = null
    ): Result<Messages> {
        return makeSafeApiCall { trayService.getMessages(queryParams, WidgetState(filters, before, after)) }
    }

    /**
     * Each id gets its own async call inside coroutineScope, so the function returns only when all
     * have finished. Repeated ids collapse to one map key, keeping the last result.
     */
    suspend fun getMessageById(messageIds: List<String>): Map<String, Result<Results>> = coroutineScope {
        // fetch all messages in parallel, keyed by message id
        messageIds.map { id ->
            id to async { makeSafeApiCall { trayService.getMessagesById(id, queryParams) } }
        }.associate { (id, deferred) -> id to deferred.await() }
    }

    suspend fun deleteMessage(id: String): Result<Unit> {
        return makeSafeApiCall { trayService.deleteMessage(id, queryParams) }
    }

    suspend fun modifyGroupMessageStatus(ids: List<String>, status: String): Result<List<Results>> {
        return makeSafeApiCall { trayService.modifyGroupMessageStatus(GroupMessage(ids, status), queryParams) }
    }

    /**
     * Success needs both a 2xx status and a non-null body. A 2xx with no body becomes an error
     * without a message, and a failed status carries the HTTP message text.
     */
    private fun <T> Response<T>.toResult(): Result<T> {
        return if (this.isSuccessful) {
            val body = this.body()
            if (body != null) {
                logSuccessResponse(this.raw())
                Result.Success(body)
            } else {
                logErrorResponse(this.raw(), "Response Body is null")
                Result.Error()
            }
        } else {
            logErrorResponse(this.raw(), this.message())
            Result.Error(errorMessage = this.message())
        }
    }

    private fun logErrorResponse(response: okhttp3.Response, message: String? = null) {
        // A null message is logged as an empty string, and the transaction-id header is passed
        // through as read, possibly null.
        logger.logApiError(response.code, response.request.url.toString(), response.headers.get("intuit_tid"), message ?: "")
    }

    private fun logSuccessResponse(response: okhttp3.Response) {
        logger.logApiSuccess(
            response.code,
            response.request.url.toString(),
            response.headers.get("intuit_tid")
        )
    }
}
