package com.intuit.turbotaxuniversal.startup.gatekeeper.request

/**
 * A `GateKeeperRequest` related to core events
 */
sealed class CoreGateKeeperRequest(override val identifier: String, override val shouldTrigger: Boolean) :
    GateKeeperRequest {

    /** Control marking that the initial core checks have run. */
    object ChecksCompleted : CoreGateKeeperRequest("coreChecksCompleted", true)

    /** Generic Failover check */
    class WebFailover(shouldTrigger: Boolean) : CoreGateKeeperRequest("webFailOver", shouldTrigger)

    /** Check if legacy version is provided */
    class LegacyForcedInAppUpdate(shouldTrigger: Boolean) :
        CoreGateKeeperRequest("legacyForcedInAppUpdate", shouldTrigger)

    /** Check for forced app update */
    class ForcedInAppUpdate(shouldTrigger: Boolean) :
        CoreGateKeeperRequest("forcedInAppUpdate", shouldTrigger)

    /** Check for forced OS update */
    class ForcedOSUpdate(shouldTrigger: Boolean) : CoreGateKeeperRequest("forcedOSUpdate", shouldTrigger)
}
