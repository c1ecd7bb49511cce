package com.intuit.turbotaxuniversal.startup.gatekeeper

/**
 * This is a sealed class which defines the category of a check to be performed by GateKeeper.
 */
sealed class Check {

    /**
     * Category of a check, used by the gatekeeper to group its checks.
     */
    object Core : Check()

    object Startup : Check()
}
