/*
 * Adapts ThreatMetrix device profiling to the RiskProfiler base. Construction configures and
 * initializes the shared TMXProfiling instance. profile runs one profiling session and turns the
 * library callback into a ProfileResult, and getHttpHeaders turns a ProfileResult into request
 * headers.
 */
package com.intuit.spc.authorization.handshake.internal

import android.content.Context
import com.intuit.identity.telemetry.logging.IdentityLogger
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.iip.common.util.TimedMeasurement
import com.intuit.spc.authorization.handshake.internal.http.RiskProfiler
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.TMXStatusCode
import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class TrustDefenderRiskProfiler  (
    private val adapterId: String,
    threatMetrixOrganizationId: String,
    context: Context,
    offeringId: String,
    cacheProvider: RiskProfiler.CacheProvider,
    private val testingForceFailure: Boolean = false,
    onFailure: (message: String) -> Unit,
    onTimedMeasurement: (
        context: RiskProfilerCallingContext,
        timedMeasurement: TimedMeasurement
    ) -> Unit,

    private val logger: IdentityLogger = TaggedIdentityLogger("Identity/Risk/ThreatMetrix"),
) : RiskProfiler(
    offeringId,
    cacheProvider,
    onFailure,
    onTimedMeasurement,
    testingForceFailure,
) {

    /**
     * Any throwable raised during setup is logged and swallowed, so construction does not fail,
     * and profile later runs against whatever state the singleton was left in.
     */
    init {
        try {
            logger.i("Beginning ThreatMetrix initialization")

            // Connections to the profiling server time out after 25 seconds.
            val connections = TMXProfilingConnections().setConnectionTimeout(25, TimeUnit.SECONDS)

            val config = TMXConfig()
                .setFPServer("pf.intuit.com")
                .setContext(context)
                .setOrgId(threatMetrixOrganizationId)
                .setProfilingConnections(connections)

            // Initializes the process-wide singleton, which profile reaches again through
            // getInstance.
            TMXProfiling.getInstance().init(config)

            logger.i("ThreatMetrix initialization completed")
        } catch (throwable: Throwable) {
            logger.e("ThreatMetrix initialization error", throwable)
        }
    }

    override suspend fun profile(): ProfileResult {
        // Suspends until it is resumed from the library callback, or from the catch block when
        // starting the session throws.
        return suspendCoroutine { continuation ->
            val sessionId = UUID.randomUUID().toString()

            try {
                // This testing hook throws before the library is called, so the result carries the
                // locally generated id and this exception.
                if (testingForceFailure)
                    throw Exception("Forced failure in client for testing")

                TMXProfiling.getInstance().profile(sessionId) { result ->
                    logger.i("ThreatMetrix profiling completed with status: ${result.status?.name}, ${result.status?.desc}")
                    // Prefers the session id the library reports and falls back to the generated
                    // UUID. Any status other than TMX_OK, a null status included, becomes an error
                    // whose message is the status name and description.
                    continuation.resume(
                        ProfileResult(
                            sessionId = result.sessionID ?: sessionId,
                            error =
                            if (result.status != TMXStatusCode.TMX_OK)
                                Exception("${result.status?.name}, ${result.status?.desc}")
                            else
                                null
                        )
                    )
                }
            } catch (exception: Exception) {
                // Errors are put into the result rather than thrown, so the caller still gets a
                // session id.
                logger.e("Error during ThreatMetrix profiling", exception)
                continuation.resume(
                    ProfileResult(
                        sessionId = sessionId,
                        error = exception
                    )
                )
            }
        }
    }

    /**
     * Builds the header value as adapterId&sessionId. With an error, adapter "a1" and session "s1"
     * give "a1&s1&SERVICE_UNAVAILABLE" plus an intuit_errorcontext header holding the error
     * message, or "Unknown" when that message is null.
     */
    override fun getHttpHeaders(profileResult: ProfileResult): Map<String, String> {
        val data = mutableMapOf(
            "intuit_risk_profiling_data" to "$adapterId&${profileResult.sessionId}"
        )

        if (profileResult.error != null) {
            data["intuit_risk_profiling_data"] += "&SERVICE_UNAVAILABLE"
            data["intuit_errorcontext"] = profileResult.error?.message ?: "Unknown"
        }

        return data

    }

}
