package com.intuit.turbotaxuniversal.startup.gatekeeper.check

/**
 * Notified after the core phase, which runs before the startup checks are built.
 */
interface GateKeeperCheckCompleteInterface {

    //Called once the core checks have completed.
    fun onCoreChecksCompleted()
}
