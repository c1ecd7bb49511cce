/*
 * Adds process, taking whether the pass is a refresh, to the gatekeeper contract.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.coregatekeeper

import com.intuit.turbotaxuniversal.startup.gatekeeper.GateKeeperInterface

interface NonInteractiveGateKeepingConfiguration: GateKeeperInterface {
    fun process(isRefreshing: Boolean)
}
