/*
 * Contract for one gate check: a suspending evaluate that returns a request, plus a debug-override
 * query.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.check

import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest

interface GateKeeperCheck {

    suspend fun evaluate(): GateKeeperRequest

    fun isDebugOverrideEnabled(): Boolean
}
