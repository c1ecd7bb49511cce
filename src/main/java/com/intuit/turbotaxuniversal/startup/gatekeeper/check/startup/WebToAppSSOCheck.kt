package com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup

import android.content.Context

import com.intuit.identity.IdentityClient
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.StartupRequest

/**
 * This gate keeper check is responsible for validating if app
 * should be allowed to proceed with WebToApp login flow or not
 */
class WebToAppSSOCheck(
    val identityClient: IdentityClient,
    val featureFlagConfigInterface: FeatureFlagConfigInterface,
    val authManager: AuthManager,
    val context: Context
) : GateKeeperCheck {
    /**
     * Enabled only when a WebToApp sign in can be attempted and
     * the WebToApp SSO feature flag is on
     */
    override suspend fun evaluate(): GateKeeperRequest {
        // If canAttemptWebToAppSignIn is false, the feature flag is never read because of
        // short-circuit evaluation.
        val identityEnabled =
            identityClient.canAttemptWebToAppSignIn() &&
                featureFlagConfigInterface.isWebToAppSSOEnabled

        return StartupRequest.ValidateWebToAppSSO(shouldTrigger = identityEnabled)
    }

    /**
     * No developer option exists here, so the request depends only on the identity client and the
     * feature flag.
     */
    override fun isDebugOverrideEnabled(): Boolean =
        false
}
