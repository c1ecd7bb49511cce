/*
 * Contract for gatekeepers: an identifier, a mutable State, a shared flow of requests, and hooks
 * to change state and to add checks after creation.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper

import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import kotlinx.coroutines.flow.MutableSharedFlow

interface GateKeeperInterface {
    val identifier: String
    var state: State
    val gateKeeperRequestSharedFlow: MutableSharedFlow<GateKeeperRequest>
    fun updateGateKeeperState(state: State)
    fun addDynamicGateKeeperChecks(gateKeeperChecks: List<GateKeeperCheck>)
}
