/*
 * Tracks where the session is routed and builds the unified app URLs from that routing. A
 * pre-login preview call or a JSON session-create response fills an immutable SessionInfo with
 * frontend and backend locations, and writes swimlane, version and auth fields into the
 * SessionManager. Only the preview path also publishes endpoint, swimlane and region through state
 * flows; on a preview failure the endpoint flow falls back to whatever SessionInfo already holds.
 * The URL builders read the tax-year path from SessionInfo and query values from the
 * SessionManager, so they carry a host only after one of those responses has been handled. A
 * collector started at construction clears the published region, endpoint and swimlane when the
 * auth manager reports a logout.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager

import android.net.Uri
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isSet
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.network.common.ServiceEndpoint
import com.intuit.turbotax.platform.network.common.ServiceRegion
import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginServiceInterface
import com.intuit.turbotax.platform.network.service.tto.preLogin.model.SRSPreviewResponse
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.Location
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.SRSCreateResponse
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.urlParameter
import com.intuit.turbotaxuniversal.appshell.utils.exception.TTUException
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import java.util.Locale
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

/**
 * SessionManager and the entitlement SKU manager are fetched through Provider and dagger.Lazy when
 * needed. The default scope pairs Dispatchers.Default with a SupervisorJob, so a failure in one
 * child coroutine does not cancel the logout collector.
 */
class SessionRepository(
    private val ttoPreLoginService: TTOPreLoginServiceInterface,
    private val sessionManagerProvider: Provider<SessionManager>,
    private val featureFlagConfig: FeatureFlagConfigInterface,
    private val appConfig: AppConfigInterface,
    private val taxConfig: TaxConfigInterface,
    private val authManager: AuthManager,
    private val entitlementSkuManagerProvider: dagger.Lazy<EntitlementSkuManagerInterface>,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    private val loggingDelegate: ILoggingDelegate
) : SessionRepositoryInterface {

    /**
     * Immutable snapshot of the routing locations that the repository replaces wholesale with
     * copy(), so a reader holding the old instance keeps a consistent pair; taxConfig is kept so
     * ttoUnified reads the current tax year on each call.
     */
    private data class SessionInfo(
        private val taxConfig: TaxConfigInterface,
        val frontendLocation: Location? = null,
        val backendLocation: Location? = null
    ) {
        val ttoUnified: String
            get() {
                return Uri.parse(frontendLocation?.urlWithoutPath ?: "")
                    .buildUpon()
                    .appendPath("unified")
                    .appendPath(taxConfig.currentTaxYear.toString())
                    .appendPath("index")
                    .toString()
            }

        /**
         * Host and port come only from the backend location, which in this class is set only by
         * handleSRSCreateResponse. tkeRoutingInfo returns "" unless both are non-empty, and it
         * always reports https whatever the backend protocol.
         */
        val ttoHost: String?
            get() = backendLocation?.hostname

        val ttoPort: String?
            get() = backendLocation?.port

        /**
         * Getter that will create ServiceEndpoint from Frontend Location
         * @return ServiceEndpoint
         */
        val serviceEndpoint: ServiceEndpoint?
            get() = if (frontendLocation == null) {
                null
            } else {
                val protocol = frontendLocation.protocol
                val hostname = frontendLocation.hostname
                // Both parts are required; a location with a protocol but no hostname yields a
                // null endpoint, which preview reports as a failure.
                if (protocol != null && hostname != null) {
                    ServiceEndpoint(protocol, hostname)
                } else {
                    null
                }
            }

        /**
         * Getter that will parse url and remove trailing '/' if present.
         * @return TTOServiceURL
         */
        val ttoServiceUrl: String?
            get() {
                var frontendLocationUrl: String? = frontendLocation?.url
                frontendLocationUrl?.let {
                    if (it.last() == '/') {
                        frontendLocationUrl = it.removeSuffix("/")
                    }
                }

                return frontendLocationUrl
            }
    }

    /**
     * Starts with no locations, so serviceEndpoint, ttoHost and ttoPort are null and ttoUnified
     * has no host until a preview or create response is handled.
     */
    private var sessionInfo = SessionInfo(taxConfig)

    /**
     * Read from appConfig on every access and sent as the csrc query parameter.
     */
    private val priorityCode: String?
        get() = appConfig.customerSource

    /**
     * These backing flows hold null until a preview succeeds and return to null on clear().
     */
    private val serviceRegionState = MutableStateFlow<ServiceRegion?>(null)
    private val ttoServiceEndpointState = MutableStateFlow<ServiceEndpoint?>(null)
    private val swimlaneState = MutableStateFlow<String?>(null)

    // The interface publishes non-null element types; these flows start (and are cleared) as
    // null, which readers of this repository check for.
    @Suppress("UNCHECKED_CAST")
    override val serviceRegion: StateFlow<ServiceRegion> get() = serviceRegionState as StateFlow<ServiceRegion>
    @Suppress("UNCHECKED_CAST")
    override val ttoServiceEndpoint: StateFlow<ServiceEndpoint> get() = ttoServiceEndpointState as StateFlow<ServiceEndpoint>
    @Suppress("UNCHECKED_CAST")
    override val swimlane: StateFlow<String> get() = swimlaneState as StateFlow<String>
    @Suppress("UNCHECKED_CAST")
    override val alias: StateFlow<String> get() = aliasState as StateFlow<String>

    /**
     * Seeded once from the SessionManager's alias when the repository is built; nothing in this
     * class writes it afterwards, and clear() leaves it as is. This works during initialisation
     * because sessionManager is a getter with no backing field and the provider is a constructor
     * property.
     */
    private val aliasState = MutableStateFlow<String?>(
        sessionManager.getSessionInfo().alias
    )

    /**
     * Runs after the property initialisers above it, so the flows already exist before the
     * collector can call clear().
     */
    init {
        observeLoginState()
    }

    /**
     * Asks the provider on every access rather than keeping a reference, so each read uses
     * whatever instance the provider supplies.
     */
    val sessionManager : SessionManager
        get() = sessionManagerProvider.get()
    
    private fun observeLoginState() {
        // The collector lives as long as the scope; only AuthEvent.LoggedOut triggers a reset, and
        // other events are ignored.
        scope.launch {
            authManager.authEvent.collect {
                if (it == AuthEvent.LoggedOut) {
                    onLogout()
                }
            }
        }
    }

    internal fun onLogout() {
        loggingDelegate.log(LogLevelType.info, "Resetting TTO Service End Point in $this", emptyMap())
        clear()
    }

    /**
     * Only the three preview-driven flows are reset; sessionInfo, the SessionManager fields and
     * aliasState keep their values.
     */
    override fun clear() {
        serviceRegionState.value = null
        ttoServiceEndpointState.value = null
        swimlaneState.value = null
    }

    /**
     * Preview API calls conditionally based on the app configuration.
     */
    override fun preview(
        authId: String,
        coroutineScope: CoroutineScope,
        completion: ((Result<ServiceEndpoint>) -> Unit)?
    ) {
        // This preview service takes no lastTaxesFiledYear or taxReturnFilterCode (both were sent
        // as null), and its swimlane and version stay unset here as before.
        ttoPreLoginService.sessionPreview(
            userId = authId,
            alias = sessionManager.getSessionInfo().alias,
            customerSource = appConfig.customerSource,
            swimlane = null,
            version = null,
            timezone = if (featureFlagConfig.isTimeZoneBasedSRSRoutingEnabled) TimeZone.getDefault().id else null,
            completion = { previewResponse ->
                if (previewResponse.data == null) {
                    // With no data, the callback gets a Failure and no state is touched, so the
                    // previous endpoint and swimlane stay published.
                    completion?.invoke(Result.Failure(RuntimeException("data is null")))
                } else {
                    // Runs synchronously on the callback's thread, updating sessionInfo, the
                    // SessionManager and the endpoint and swimlane flows before the region is
                    // worked out.
                    handlePreviewResponse(requireNotNull(previewResponse.data))
                    // The region is emitted in the caller's coroutine scope, so it may reach
                    // collectors after the completion below has already run.
                    coroutineScope.launch {
                        swimlaneState.emit(sessionManager.getSessionInfo().swimlane)
                        // The match is case-sensitive: a swimlane containing "west", such as
                        // "prod-west-2", maps to WEST, while null or any other value, such as
                        // "prod-east-1", maps to EAST.
                        if (swimlaneState.value?.contains("west") == true) {
                            serviceRegionState.emit(ServiceRegion.WEST)
                        } else {
                            serviceRegionState.emit(ServiceRegion.EAST)
                        }
                    }

                    if (completion != null) {
                        // The endpoint was set synchronously by handlePreviewResponse just above,
                        // so this read sees the new value; it reports a Failure if the frontend
                        // location lacked a protocol or hostname, which leaves serviceEndpoint null.
                        val endpoint = ttoServiceEndpointState.value
                        if (endpoint == null) {
                            completion(Result.Failure(RuntimeException("serviceEndpoint is null")))
                        } else {
                            completion(Result.Success(endpoint))
                        }
                    }
                }
            },
            failure = { failure ->
                ttoServiceEndpointState.value = sessionInfo.serviceEndpoint
                completion?.invoke(Result.Failure(RuntimeException(failure.exception)))
            },
            logComponent = this.TAG())
    }

    private fun appendParameterForProdStage(uri: Uri.Builder) {
        uri.appendQueryParameter(
            "configEnv",
            "prod-stg-ty" + taxConfig.taxYearIdentifier
        )
    }

    private fun appendAppVersion(uri: Uri.Builder) {
        // Shared by both URL builders; the value is read from the SessionManager's auth model at
        // build time.
        val authModel = sessionManager.getAuthModel()
        uri.appendQueryParameter("appVersion", authModel?.appVersion)
    }

    /**
     * Append Product ID to url
     * @param uri -  for url, deeplink-url
     * @param sku - SKU
     *
     */
    private fun addProdId(uri: Uri.Builder, sku: Sku) {
        uri.appendQueryParameter("prodid", sku.id.toString())
    }

    internal fun handlePreviewResponse(response: SRSPreviewResponse) {

        // Update frontend location
        val frontendLocation: Location = Location(
            protocol = response.locations?.frontend?.protocol,
            hostname = response.locations?.frontend?.hostname,
            port = response.locations?.frontend?.port,
            pathName = response.locations?.frontend?.pathName
        )
        // Only the frontend location is replaced; a backend location from an earlier create
        // response is kept, so tkeRoutingInfo does not change here. This copy must come before the
        // endpoint read below.
        sessionInfo = sessionInfo.copy(frontendLocation = frontendLocation)

        // Update sessionManager's SessionInfo
        val sessionManager: SessionManager = sessionManagerProvider.get()
        // These writes go into the SessionManager's shared session info, which the URL builders
        // and the swimlane re-emission in preview read later.
        sessionManager.getSessionInfo().swimlane = response.swimlane
        sessionManager.getSessionInfo().ttoVersion = response.version

        // update Preview method's response
        ttoServiceEndpointState.value = sessionInfo.serviceEndpoint
        swimlaneState.value = response.swimlane
    }



    /**
     * Return tkeRoutingInfo as JSON String, for example:
     *
     *   {"protocol":"https", "host":"tto-host.example", "port":"443"}
     *
     */
    override val tkeRoutingInfo: String
        get() =
            if (sessionInfo.ttoHost.isNullOrEmpty() || sessionInfo.ttoPort.isNullOrEmpty()) {
                ""
            } else {
                "{\"protocol\":\"https\",\"host\":\"${sessionInfo.ttoHost}\",\"port\":\"${sessionInfo.ttoPort}\"}"
            }

    /**
     * Return frontEndLocation's url without a trailing '/'
     */
    override val ttoServiceUrl: String
        get() = sessionInfo.ttoServiceUrl.orEmpty()

    /**
     * Set repository content with JSON string returned from SRS Create endpoint.
     */
    @Throws(JSONException::class, TTUException::class)
    override fun handleSRSCreateResponse(response: String) {
        // Gson maps the JSON onto SRSCreateResponse; fields absent from the JSON come back null,
        // which the safe calls below turn into null locations or empty pt and app strings.
        val srsCreateResponse: SRSCreateResponse = Gson().fromJson(response, SRSCreateResponse::class.java)
        // Unlike the preview path, this replaces both locations, so an absent location clears the
        // previous one. It does not touch the endpoint, swimlane or region flows.
        sessionInfo = sessionInfo.copy(frontendLocation = srsCreateResponse.locations?.frontend, backendLocation = srsCreateResponse.locations?.backend)
        // Each auth field is set only when the SessionManager has an auth model; with none, these
        // writes are skipped. For example, a missing taxSession gives pt and app the value "".
        sessionManagerProvider.get().getAuthModel()?.userId = srsCreateResponse.authId
        sessionManagerProvider.get().getAuthModel()?.pt = srsCreateResponse.taxSession?.port ?: ""
        sessionManagerProvider.get().getAuthModel()?.app = srsCreateResponse.taxSession?.host ?: ""
        val sessionManager = sessionManagerProvider.get()
        sessionManager.getSessionInfo().swimlane = srsCreateResponse.swimlane
        sessionManager.getSessionInfo().ttoVersion = srsCreateResponse.version
    }

    /**
     * Builds Unified App URL with sessionManager parameters.
     */
    override fun getUnifiedAppUrlWithTTOSession(locale: Locale): String {
        // This local sessionInfo is the SessionManager's and shadows the repository field;
        // this.sessionInfo below is the repository's routing snapshot.
        val sessionInfo = sessionManager.getSessionInfo()
        val builder = Uri.parse(this.sessionInfo.ttoUnified).buildUpon()
            // Use unified app url with tax session append
            .appendQueryParameter("uid", sessionManager.getAuthModel()?.userId)
            .appendQueryParameter("version", sessionInfo.ttoVersion)
            .appendQueryParameter("csrc", priorityCode)
            .appendQueryParameter("resourceOwnerId", sessionManager.getAuthModel()?.userId)
            .appendQueryParameter("useWebShell", "true")
            .appendQueryParameter("_embeddedMobile", "true")
            .appendQueryParameter("locale", locale.urlParameter)

        // prodid is appended only when the entitlement SKU is set.
        if (entitlementSkuManagerProvider.get().sku.isSet) {
            addProdId(builder, requireNotNull(entitlementSkuManagerProvider.get().sku))
        }

        appendAppVersion(builder)

        // The tail is concatenated as raw text after build(), so these values are not URL-encoded.
        // Starting with "&" works because the builder already holds several query parameters.
        // fePath comes from the repository's frontend location.
        return builder.build().toString() +
            "&fePath=${this.sessionInfo.frontendLocation?.pathName}" +
            "&proddata=referrer=${ttuAndroidReferrer}" +
            "&referrer=${ttuAndroidReferrer}" +
            "&abtest=CONF-DEB=off&CONF-ERR=false"
    }

    /**
     * Builds Unified App URL with the session's alias and swimlane.
     */
    override fun getUnifiedAppUrlWithoutTTOSession(locale: Locale): String {
        // The same shadowing applies here. This variant sends alias and swimlane instead of
        // resourceOwnerId, prodid, fePath and abtest.
        val sessionInfo = sessionManager.getSessionInfo()
        val builder = Uri.parse(this.sessionInfo.ttoUnified).buildUpon()
            .appendQueryParameter("uid", sessionManager.getAuthModel()?.userId)
            .appendQueryParameter("version", sessionInfo.ttoVersion)
            .appendQueryParameter("alias", sessionInfo.alias)
            .appendQueryParameter("swimlane", sessionInfo.swimlane)
            .appendQueryParameter("csrc", priorityCode)
            .appendQueryParameter("useWebShell", "true")
            .appendQueryParameter("_embeddedMobile", "true")
            .appendQueryParameter("locale", locale.urlParameter)

        appendAppVersion(builder)

        // Raw concatenation as in the with-session builder; ttuAndroidReferrer fills both proddata
        // and referrer.
        return builder.build().toString() +
            "&proddata=referrer=$ttuAndroidReferrer" +
            "&referrer=$ttuAndroidReferrer"
    }

    /**
     * Companion Object, declare constant referrer value sent to Unified app.
     */
    companion object {
        /**
         * Sent unencoded as both the referrer and the proddata referrer in each unified URL.
         */
        private const val ttuAndroidReferrer = "TTU_Android"
    }
}
