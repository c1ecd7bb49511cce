package com.intuit.turbotaxuniversal.startup.gatekeeper

/**
 * This is a sealed class which defines the strategy a gatekeeper is created with:
 * [Interactive] or [NonInteractive].
 */
sealed class GateKeepingStrategy {
    /**
     * Sealed, so factory branches over these two stay exhaustive.
     */
    object Interactive : GateKeepingStrategy()

    object NonInteractive : GateKeepingStrategy()
}
