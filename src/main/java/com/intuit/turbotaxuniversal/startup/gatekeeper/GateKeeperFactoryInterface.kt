/*
 * Hides gatekeeper construction, so callers get a GateKeeperInterface from a strategy, checks,
 * scope and logger without naming a concrete class.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import kotlinx.coroutines.CoroutineScope

interface GateKeeperFactoryInterface {

    /**
     * Returns a gate keeper of type [GateKeeperInterface].
     */
    fun create(coroutineScope: CoroutineScope, gateKeepingStrategy: GateKeepingStrategy, gateKeeperChecks: List<GateKeeperCheck>, loggingDelegate: ILoggingDelegate): GateKeeperInterface
}
