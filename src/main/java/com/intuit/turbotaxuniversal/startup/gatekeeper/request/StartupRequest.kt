package com.intuit.turbotaxuniversal.startup.gatekeeper.request

import com.intuit.turbotax.mobile.bootstrap.FailureReason

/**
 * A `GateKeeperRequest` related to the app's startup.
 */
sealed class StartupRequest(override val identifier: String, override val shouldTrigger: Boolean) : GateKeeperRequest {

    /** A user authentication check **/
    class ValidateWebToAppSSO(shouldTrigger: Boolean) : StartupRequest("webToAppSSO", shouldTrigger)

    /** Check whether an app update should be triggered. */
    class FlexibleInAppUpdate(shouldTrigger: Boolean) :
        StartupRequest("flexibleInAppUpdate", shouldTrigger)

    /** Startup checks completed, kick off rest of pipeline */
    object ChecksCompleted : StartupRequest("startupChecksCompleted", true)

    /** Check whether a flexible OS update should be triggered. */
    class FlexibleOSUpdate(shouldTrigger: Boolean) : StartupRequest("flexibleOSUpdate", shouldTrigger)

    /**
     * Carries the bootstrap failure reason alongside the request; its identifier is shared by
     * every failure, so the reason is the only thing that tells them apart.
     */
    class BootstrapFailed(shouldTrigger: Boolean, val reason: FailureReason) :
        StartupRequest("bootstrapFailed", shouldTrigger)

    /**
     * Requests an update of Google Play services.
     */
    class UpgradePlayService(shouldTrigger: Boolean) :
        StartupRequest("googlePlayServiceUpdate", shouldTrigger)

    /**
     * Reports that Google Play services are missing.
     */
    class MissingPlayService(shouldTrigger: Boolean) :
        StartupRequest("googlePlayServiceMissing", shouldTrigger)
}
