/*
 * Builds web-session hydration for an embedded browser in one of two forms: a hydration URL tagged
 * with the device's `ivid`, or hydration cookies stored for the target's origin. The backend
 * service, legacy HTTP or GraphQL, is chosen on each call from the testing configuration's
 * hydration API version. Each public entry point runs its core work inside the stopwatch. It then
 * broadcasts one completion metric carrying the duration, the backgrounding flag, the network
 * type, the risk-profiler status and any error message. Finally it either returns the result or
 * rethrows the failure.
 */
package com.intuit.identity.feature.hydration

import com.intuit.identity.HydratedWebSessionProvider
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.feature.hydration.http.HydrationService
import com.intuit.identity.feature.hydration.http.graphql.HydrationServiceV3
import com.intuit.identity.feature.hydration.http.legacy.HydrationServiceV2
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.platform.NetworkState
import com.intuit.identity.telemetry.data.UniqueIdentifier
import com.intuit.identity.telemetry.metrics.MetricEventBroadcaster
import com.intuit.identity.telemetry.performance.Stopwatch
import com.intuit.identity.telemetry.performance.StopwatchData
import com.intuit.identity.telemetry.performance.StopwatchResult
import com.intuit.identity.util.cookie.CookieManager
import com.intuit.identity.util.url.AndroidUrlParser
import com.intuit.identity.util.url.UrlParser
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.RiskProfiler

internal class HydrationFeature(
    private val graphQLService: GraphQLService,
    private val legacyHttpClient: HttpClient,
    private val uniqueIdentifier: UniqueIdentifier,
    private val testingConfiguration: IdentityConfiguration.TestingConfiguration,
    private val stopwatch: Stopwatch,
    private val metricEventBroadcaster: MetricEventBroadcaster,
    private val networkState: NetworkState,
    private val riskProfiler: RiskProfiler,
    private val urlParser: UrlParser = AndroidUrlParser,
    private val cookieManager: CookieManager
): HydratedWebSessionProvider {

    /**
     * Both services are lazy, so only the version that is actually selected ever gets constructed,
     * and each is reused after its first use.
     */
    private val hydrationServiceV2: HydrationService by lazy { HydrationServiceV2(legacyHttpClient) }
    private val hydrationServiceV3: HydrationService by lazy { HydrationServiceV3(graphQLService, urlParser) }

    /**
     * The version is read on every call rather than fixed at construction, and the `when` has no
     * `else` branch, so it covers both enum values.
     */
    private fun getHydrationService(): HydrationService {
        return when (testingConfiguration.hydrationApiVersion) {
            IdentityConfiguration.TestingConfiguration.HydrationApiVersion.V2 -> hydrationServiceV2
            IdentityConfiguration.TestingConfiguration.HydrationApiVersion.V3 -> hydrationServiceV3
        }
    }

    /**
     * `realmId` is passed through to the selected service unchanged.
     */
    suspend fun getWebSessionHydrationUrl(targetUrl: String, realmId: String? = null): String {
        val result = stopwatch.measureExecutionTime {
            getWebSessionHydrationUrlCore(targetUrl, realmId)
        }

        return when (result) {
            is StopwatchResult.Failure -> {
                broadcastCompletionMetric(
                    eventName = MetricsEventName.RETRIEVE_WEB_SESSION_HYDRATION_URL_ASYNC_COMPLETED,
                    stopwatchData = result.stopwatchData,
                    exception = result.exception
                )

                // The metric is broadcast before rethrowing, so failed calls are still recorded
                // and the caller still receives the original exception.
                throw result.exception
            }

            is StopwatchResult.Success -> {
                broadcastCompletionMetric(
                    eventName = MetricsEventName.RETRIEVE_WEB_SESSION_HYDRATION_URL_ASYNC_COMPLETED,
                    stopwatchData = result.stopwatchData
                )

                result.result
            }
        }
    }

    private suspend fun getWebSessionHydrationUrlCore(targetUrl: String, realmId: String? = null): String {
        var url = getHydrationService().createHydrationUrl(targetUrl, realmId)

        // `ivid` is appended to whatever URL the service returned, after any query parameters it
        // already carries.
        url = urlParser
            .parse(url)
            .buildUpon()
            .appendQueryParameter("ivid", uniqueIdentifier.identifier)
            .build()
            .toString()

        return url
    }

    /**
     * Same measure, broadcast, then rethrow-or-return flow as `getWebSessionHydrationUrl`, but
     * here the result is `Unit`.
     */
    override suspend fun hydrateWebSession(targetUrl: String, realmId: String?) {
        val result = stopwatch.measureExecutionTime {
            hydrateWebSessionCore(targetUrl, realmId)
        }

        when (result) {
            is StopwatchResult.Failure -> {
                broadcastCompletionMetric(
                    eventName = MetricsEventName.WEB_SESSION_HYDRATION_ASYNC_COMPLETED,
                    stopwatchData = result.stopwatchData,
                    exception = result.exception
                )

                throw result.exception
            }

            is StopwatchResult.Success -> {
                broadcastCompletionMetric(
                    eventName = MetricsEventName.WEB_SESSION_HYDRATION_ASYNC_COMPLETED,
                    stopwatchData = result.stopwatchData
                )

                result.result
            }
        }
    }

    private suspend fun hydrateWebSessionCore(targetUrl: String, realmId: String?) {
        // Unlike the URL path, the `ivid` is handed to the service here rather than appended
        // afterwards, and `realmId` is passed as `accountId`.
        val hydrationCookies = getHydrationService().createHydrationCookies(
            targetUrl = targetUrl,
            accountId = realmId,
            ivid = uniqueIdentifier.identifier,
        )

        val url = urlParser.parse(targetUrl)
        val baseUrl = "${url.scheme}://${url.host}"

        cookieManager.setCookies(baseUrl, hydrationCookies)
    }

    private fun broadcastCompletionMetric(
        eventName: MetricsEventName,
        stopwatchData: StopwatchData,
        exception: Exception? = null,
    ) {
        // `TIME_MEASUREMENT` is in seconds with millisecond precision; for example, 1534 ms
        // becomes 1.534. `ERROR_DESCRIPTION` is null on success.
        metricEventBroadcaster.broadcast(
            eventName = eventName,
            attributes = mapOf(
                MetricsAttributeName.EVENT_CATEGORY to "api",
                MetricsAttributeName.TIME_MEASUREMENT to stopwatchData.duration.inWholeMilliseconds / 1_000.0,
                MetricsAttributeName.APP_WAS_BACKGROUNDED to stopwatchData.appEnteredBackgroundDuringExecution,
                MetricsAttributeName.NETWORK_TYPE to networkState.connectionType.getStringValue(),
                MetricsAttributeName.RISK_PROFILER_SESSION_ID_RETRIEVAL_STATUS
                        to riskProfiler.isLastProfileSuccessful.toString(),
                MetricsAttributeName.ERROR_DESCRIPTION to exception?.message
            )
        )
    }

    companion object {
        /**
         * The `when` is exhaustive with no `else` branch, so adding a connection type requires a
         * matching metric string here before the code compiles.
         */
        private fun NetworkState.ConnectionType.getStringValue(): String {
            return when(this) {
                NetworkState.ConnectionType.None -> "disconnected"
                NetworkState.ConnectionType.Unknown -> "unknown"
                NetworkState.ConnectionType.Cellular -> "cellular"
                NetworkState.ConnectionType.Wifi -> "wifi"
                NetworkState.ConnectionType.Ethernet -> "wiredEthernet"
            }
        }
    }
}
