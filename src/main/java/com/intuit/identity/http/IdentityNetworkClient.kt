/*
 * Assembles the fixed list of nine network interceptors that this IntuitNetworkClient exposes for
 * identity requests. The constructor takes every dependency those interceptors need and passes
 * each one straight into the interceptor that uses it. None of the arguments is kept as a
 * property. The list is built once per instance and then only read, so changing which interceptors
 * run, or their position, means editing this one list.
 */
package com.intuit.identity.http

import com.intuit.identity.AssetAlias
import com.intuit.identity.ClientCredentialsProvider
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.error.ErrorHandler
import com.intuit.identity.http.interceptors.IntuitStandardHeadersInterceptor
import com.intuit.identity.http.interceptors.authorization.AuthorizationInterceptor
import com.intuit.identity.http.interceptors.error.ExceptionInterceptor
import com.intuit.identity.http.interceptors.error.VpnRestrictedErrorInterceptor
import com.intuit.identity.http.interceptors.fido.FidoTestInterceptor
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierInterceptor
import com.intuit.identity.http.interceptors.metrics.ApiRequestMetricBroadcastInterceptor
import com.intuit.identity.http.interceptors.risk.RiskProfileInterceptor
import com.intuit.identity.telemetry.data.BuildInfo
import com.intuit.identity.telemetry.data.DeviceIdentifier
import com.intuit.identity.telemetry.data.DeviceInfo
import com.intuit.identity.telemetry.data.UniqueIdentifier
import com.intuit.identity.telemetry.data.UuidFactory
import com.intuit.networking.IntuitNetworkClient
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.remediation.RemediationController
import com.intuit.networking.remediation.RemediationNetworkInterceptor
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider
import com.intuit.spc.authorization.handshake.internal.http.RiskProfiler

/**
 * The parameters are plain arguments, not properties, so after construction they are reachable
 * only through the interceptors built from them. assetAlias and testingConfiguration each feed two
 * interceptors.
 */
internal class IdentityNetworkClient(
    assetAlias: AssetAlias,
    appGroup: IntuitAppGroup,
    uniqueIdentifier: UniqueIdentifier,
    uuidFactory: UuidFactory,
    buildInfo: BuildInfo,
    deviceInfo: DeviceInfo,
    deviceIdentifier: DeviceIdentifier,
    riskProfiler: RiskProfiler,
    authProvider: AuthProvider,
    remediationController: RemediationController,
    testingConfiguration: IdentityConfiguration.TestingConfiguration,
    clientCredentialsProvider: ClientCredentialsProvider,
    errorHandler: ErrorHandler,
    identityClient: IdentityClient
) : IntuitNetworkClient {

    /**
     * Evaluated once at construction, so every read of interceptors returns the same list in the
     * order written here. VpnRestrictedErrorInterceptor is used without a constructor call, so it
     * takes none of these arguments.
     */
    override val interceptors: List<NetworkInterceptor> = listOf(
        ApiRequestMetricBroadcastInterceptor(assetAlias),
        ExceptionInterceptor(errorHandler),
        VpnRestrictedErrorInterceptor,
        IntuitStandardHeadersInterceptor(
            buildInfo,
            deviceInfo,
            deviceIdentifier,
            uniqueIdentifier,
            assetAlias,
            appGroup,
            uuidFactory,
            testingConfiguration
        ),
        RiskProfileInterceptor(riskProfiler),
        RemediationNetworkInterceptor(remediationController),
        AuthorizationInterceptor(clientCredentialsProvider,identityClient),
        FlowIdentifierInterceptor(authProvider),
        FidoTestInterceptor(testingConfiguration)
    )

}
