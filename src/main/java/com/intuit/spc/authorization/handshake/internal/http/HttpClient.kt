/*
 * Builds one OkHttp client that adds a standard set of identity headers to each request that lacks
 * them. It uses that client both for lazily created Retrofit service interfaces, one per server
 * base URL, and for raw requests sent through sendHttpRequest. Each Retrofit service gets an
 * error-handling call adapter built from its error-response type and the auth, risk and captcha
 * providers. Raw requests go from the nested Request class to an OkHttp request, run through the
 * Firebase performance wrapper, and come back wrapped in Response. On failure the exception is
 * logged and rethrown, or swapped for a no-internet exception when the device reports no network.
 */
package com.intuit.spc.authorization.handshake.internal.http

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Base64

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.Logger
import com.intuit.iip.common.UniqueIdentifier
import com.intuit.iip.common.filterNotNull
import com.intuit.iip.common.getFormattedLocale
import com.intuit.iip.common.util.NetworkUtil
import com.intuit.iip.remotesignin.service.FactorServiceErrorResponse
import com.intuit.spc.authorization.DeviceInfo
import com.intuit.spc.authorization.handshake.internal.WebHeaderCollection
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.services.AccessService
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.http.services.ConfigurationService
import com.intuit.spc.authorization.handshake.internal.http.services.error.ConfigurationServiceErrorResponse
import com.intuit.spc.authorization.handshake.internal.http.services.ConsentService
import com.intuit.spc.authorization.handshake.internal.http.services.CredentialsService
import com.intuit.spc.authorization.handshake.internal.http.services.FactorsService
import com.intuit.spc.authorization.handshake.internal.http.services.IuxService
import com.intuit.spc.authorization.handshake.internal.http.services.RemoteLoggingService
import com.intuit.spc.authorization.handshake.internal.http.services.error.AuthorizationServiceErrorResponse
import com.intuit.spc.authorization.handshake.internal.http.services.error.CredentialsServiceErrorResponse
import com.intuit.spc.authorization.handshake.internal.http.services.error.IUSServiceErrorResponse
import com.intuit.spc.authorization.handshake.internal.http.services.error.RemoteLoggingServiceErrorResponse
import com.intuit.spc.authorization.handshake.internal.http.services.error.ServiceErrorResponse

import java.net.URL
import java.net.UnknownHostException
import java.security.KeyStore
import java.util.Locale
import java.util.UUID

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class HttpClient(
    val context: Context,
    val accessServerBaseUrl: String,
    private val accountsServerBaseUrl: String,
    private val iuxServerBaseUrl: String,
    private val authorizationServerBaseUrl: String,
    private val remoteLoggingServerBaseUrl: String,
    private val configurationServerBaseUrl: String,
    private val factorsServerBaseUrl: String,
    private val credentialsServerBaseUrl: String,
    private val consentServerBaseUrl: String,
    val authProvider: AuthProvider,
    val riskProfiler: RiskProfiler,
    val captchaProvider: CaptchaProvider,
    val offeringId: String,
    private val testingConfiguration: IdentityConfiguration.TestingConfiguration? = null,
    var appGroup: IntuitAppGroup? = null,
    baseOkHttpClient: OkHttpClient,
) {
    companion object {
        const val AUTHORIZATION_HEADER_NAME = "Authorization"
        const val TRANSACTION_ID_HEADER_NAME = "intuit_tid"
        const val OFFERING_ID_HEADER_NAME = "intuit_offeringid"
        const val FLOW_ID_HEADER_NAME = "intuit_flowid"
        const val AUTH_CONTEXT_ID_HEADER_NAME = "intuit_auth_context_id"

        /**
         * Launched networking work runs on the IO dispatcher, which is meant for blocking calls
         * such as sendHttpRequest.
         */
        private val fixedThreadPoolContext = Dispatchers.IO

        /**
         * Each call creates a fresh CoroutineScope with no parent, so the returned Job is the
         * caller's only way to cancel the work, and nothing else waits for it to finish.
         */
        fun launchNetworking(function: suspend () -> Unit): Job {
            return CoroutineScope(fixedThreadPoolContext).launch {
                function()
            }
        }

        fun getAuthorizationHeaderValue(accessToken: String): String {
            return "Bearer $accessToken"
        }

        /**
         * NO_WRAP keeps the encoded value on one line with no trailing newline, which a header
         * needs. URL_SAFE uses '-' and '_' in place of '+' and '/'. Example: clientId "a" and
         * secret "b" give "a:b", bytes 61 3A 62, which encode to "YTpi", so the result is "Basic
         * YTpi".
         */
        fun getClientBasicAuthorizationHeaderValue(clientId: String, clientSecret: String): String {
            return with("$clientId:$clientSecret"){
                "Basic ${Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE)}"
            }
        }

        /**
         * Passing a null KeyStore to init loads the platform's default trusted certificates. The
         * code demands exactly one X509TrustManager because sslSocketFactory below takes a single
         * trust manager to pair with the socket factory.
         */
        private fun getDefaultTrustManager(): X509TrustManager {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

            trustManagerFactory.init(null as KeyStore?)

            val platformTrustManagers = trustManagerFactory.trustManagers
            if (platformTrustManagers.size != 1 || platformTrustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:${platformTrustManagers.contentToString()}")
            }

            return platformTrustManagers[0] as X509TrustManager
        }

        /**
         * Computed once per process on first use. If a put throws, the exception is logged and
         * whatever keys were already added are still serialized, so the header is never missing.
         */
        private val deviceInfoHeaderValue: String by lazy {
            with(JSONObject()) {
                try {
                    put("userAgent", HttpUserAgent.text)
                    put("platform", "Android")
                    put("make", Build.MANUFACTURER)
                    put("model", Build.MODEL)
                    put("os", "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})")
                } catch (exception: JSONException) {
                    Logger.getInstance().log(exception)
                }

                toString()
            }
        }
    }

    /**
     * Shared lock exposed to callers; nothing in this class acquires it.
     */
    val mutex = Mutex()

    /**
     * Built once at construction from baseOkHttpClient, so it inherits that client's settings, and
     * every Retrofit service and raw request below shares it.
     */
    val okHttpClient: OkHttpClient = baseOkHttpClient.newBuilder()
        .sslSocketFactory(TLSSocketFactory(), getDefaultTrustManager())
        .addInterceptor { chain ->
            val requestBuilder = chain.request().newBuilder()

            // Standard headers are rebuilt for every request. That gives each request a new
            // intuit_tid UUID and picks up changes to the mutable appGroup. Headers the caller set
            // explicitly take precedence.
            for ((name, value) in getStandardHeaders()) {
                // We only want to set the header if it hasn't already been set.
                if (chain.request().headers[name] == null) {
                    requestBuilder.addHeader(name, value)
                }
            }

            chain.proceed(requestBuilder.build())
        }
        .build()

    /**
     * Both app-group entries are null when appGroup is unset. filterNotNull turns the
     * nullable-valued map into the Map<String, String> the interceptor iterates.
     */
    private fun getStandardHeaders(): Map<String, String> {
        return mapOf(
            "User-Agent" to HttpUserAgent.text,
            "Accept-Language" to Locale.getDefault().getFormattedLocale(false),
            "Cache-Control" to "no-cache, no-store",
            "Accept" to "application/json",

            "intuit_device_info" to deviceInfoHeaderValue,
            "intuit_tid" to UUID.randomUUID().toString(),
            "intuit_deviceid" to DeviceInfo.getDeviceId(context),
            "intuit_locale" to Locale.getDefault().getFormattedLocale(false),
            "intuit_country" to Locale.getDefault().country,
            "intuit_offeringid" to offeringId,
            "intuit_visitorid" to UniqueIdentifier.uniqueIdentifier,
            "intuit_appgroup" to appGroup?.text,

            "intuit_identity_routing" to appGroup?.routingAppGroup?.routing
        ).filterNotNull()
    }


    /**
     * Each service is created on first access and then reused, so an unused server URL is never
     * parsed.
     */
    val accessService: AccessService by lazy {
        accessServerBaseUrl.createService<AccessService, IUSServiceErrorResponse>()
    }

    val accountsService: AccountsService by lazy {
        accountsServerBaseUrl.createService<AccountsService, IUSServiceErrorResponse>()
    }

    val consentService: ConsentService by lazy {
        consentServerBaseUrl.createService<ConsentService, IUSServiceErrorResponse>()
    }

    val iuxService: IuxService by lazy {
        iuxServerBaseUrl.createService<IuxService, IUSServiceErrorResponse>()
    }

    val authorizationService: AuthorizationService by lazy {
        authorizationServerBaseUrl.createService<AuthorizationService, AuthorizationServiceErrorResponse>()
    }

    val remoteLoggingService: RemoteLoggingService by lazy {
        remoteLoggingServerBaseUrl.createService<RemoteLoggingService, RemoteLoggingServiceErrorResponse>()
    }

    val factorsService: FactorsService by lazy {
        factorsServerBaseUrl.createService<FactorsService, FactorServiceErrorResponse>()
    }

    val configurationService: ConfigurationService by lazy {
        configurationServerBaseUrl.createService<ConfigurationService, ConfigurationServiceErrorResponse>()
    }

    val credentialsService: CredentialsService by lazy {
        credentialsServerBaseUrl.createService<CredentialsService, CredentialsServiceErrorResponse>()
    }

    /**
     * Reified type parameters make R::class.java and E::class.java available at runtime.
     * Retrofit's baseUrl rejects a URL that has path segments but does not end in '/', so a bad
     * base URL fails on first access to the lazy property, not at construction.
     */
    private inline fun <reified R, reified E: ServiceErrorResponse> String.createService(): R {
        return Retrofit.Builder()
                .baseUrl(this)
                .client(okHttpClient)
                .addCallAdapterFactory(
                    ErrorHandlingCallAdapterFactory(
                        E::class.java,
                        context,
                        authProvider,
                        riskProfiler,
                        captchaProvider,
                        testingConfiguration
                    )
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(R::class.java)
    }

    /**
     * Executes synchronously on the calling thread, so it should run off the main thread, for
     * example inside launchNetworking.
     */
    fun sendHttpRequest(request: Request): Response {
        val okHttpRequest = generateHttpRequest(request)

        try {
            return Response(FirebasePerfOkHttpClient.execute(okHttpClient.newCall(okHttpRequest)))
        } catch (exception: Exception) {
            // Logging only; afterwards control falls through to the same rethrow logic as every
            // other exception.
            if (exception is UnknownHostException) {
                handleUnknownHostException(exception, request.url)
            }

            // A failure while the network is up is rethrown unchanged. With no network it becomes
            // a no-internet NetworkCommunicationException that keeps the original as its cause.
            if (NetworkUtil.isNetworkAvailable(context)) throw exception
            else throw NetworkCommunicationException.createNoInternetConnectionException(context, exception)
        }
    }

    private fun handleUnknownHostException(
        exception: UnknownHostException,
        endpoint: URL,
    ) {
        // The begin and end markers bracket the diagnostics so they can be grouped when reading
        // the log.
        Logger.getInstance().logInfo("----- Begin UnknownHostException -----")
        Logger.getInstance().log(exception)
        Logger.getInstance().logInfo("Endpoint: ${endpoint}")
        Logger.getInstance().logInfo("Locale: ${Locale.getDefault()}")

        logActiveNetworkInfo()

        Logger.getInstance().logInfo("----- End UnknownHostException -----")
    }

    private fun logActiveNetworkInfo() {
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetwork
            // activeNetwork is read again on each line, so these three values may describe
            // different networks if connectivity changes in between, and any of them can be null.
            val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val defaultProxy = connectivityManager.defaultProxy

            Logger.getInstance().logInfo("NetworkInfo: $networkInfo")
            Logger.getInstance().logInfo("LinkProperties: $linkProperties")
            Logger.getInstance().logInfo("NetworkCapabilities: $networkCapabilities")
            Logger.getInstance().logInfo("DefaultProxy: $defaultProxy")
        } catch (e: Throwable) {
            // Catch everything.
            Logger.getInstance().log(e)
        }
    }

    /**
     * Caller headers are added first. The interceptor then adds only the standard headers these
     * did not already supply.
     */
    private fun generateHttpRequest(request: Request): okhttp3.Request {
        val builder = addAllHeaders(
            okhttp3.Request.Builder()
                .url(request.url),
            request.headers
        )

        // The when covers every Method value, so each request gets an explicit verb.
        when (request.method) {
            Request.Method.GET -> builder.get()
            // POST and PUT require non-null content and a "Content-Type" entry in headers;
            // otherwise requestBody throws a NullPointerException.
            Request.Method.POST -> builder.post(requestBody(request))
            Request.Method.PUT -> builder.put(requestBody(request))
        }

        return builder.build()
    }

    /**
     * Looks up exactly "Content-Type", because the headers map is case-sensitive: a "content-type"
     * key is not found. An unparsable type gives a null media type, and the body is then sent
     * without one.
     */
    private fun requestBody(request: Request) =
        request.content!!.toRequestBody(request.headers["Content-Type"]!!.toMediaTypeOrNull())

    /**
     * addHeader appends, so a name that appears twice in the source would produce two header
     * lines.
     */
    private fun addAllHeaders(
        builder: okhttp3.Request.Builder,
        headers: Map<String, String>,
    ): okhttp3.Request.Builder {
        for ((name, value) in headers) {
            if (value != null) builder.addHeader(name, value)
        }

        return builder
    }

    /**
     * Unlike addAllHeaders, header() replaces any existing value for the name instead of
     * appending.
     */
    private fun setAllHeaders(
        builder: okhttp3.Request.Builder,
        headers: Map<String, String?>,
    ): okhttp3.Request.Builder {
        for ((name, value) in headers) {
            if (value != null) builder.header(name, value)
        }

        return builder
    }

    class Request @JvmOverloads constructor(
        val transactionName: String,
        val url: URL,
        val method: Method,
        val headers: Map<String, String>,
        val content: ByteArray? = null,
    ) {
        /**
         * Kotlin's String(ByteArray) decodes as UTF-8; the value is null when there is no content.
         */
        val contentText = content?.let { String(it) }

        @Suppress("UNUSED")
        enum class Method {
            GET,
            POST,
            PUT,
        }
    }

    /**
     * Open so subclasses can extend it; the primary constructor allows building a response without
     * OkHttp.
     */
    open class Response(
        val url: URL,
        val statusCode: Int,
        val responseMessage: String,
        val headers: WebHeaderCollection,
        val content: ByteArray?,
    ) {
        /**
         * body.bytes() reads the whole body into memory and consumes it, so the OkHttp response
         * body cannot be read again after this.
         */
        constructor(okHttpResponse: okhttp3.Response): this(
            okHttpResponse.request.url.toUrl(),
            okHttpResponse.code,
            okHttpResponse.message,
            WebHeaderCollection()
                .apply {
                    // toMultimap keeps every value of a repeated header instead of only the last.
                    setComplexHeaders(okHttpResponse.headers.toMultimap())
                },
            okHttpResponse.body?.bytes()
        )

        val contentText = content?.let { String(it) }

        /**
         * Mutable slot left null here, for callers to attach an exception to the response.
         */
        var error: Exception? = null
    }
}
