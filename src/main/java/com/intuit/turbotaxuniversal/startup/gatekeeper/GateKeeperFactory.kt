/*
 * Picks the concrete gatekeeper from the strategy sealed class. It passes on the caller's
 * coroutine scope, checks and logging delegate, plus the injected duration tracker, so every
 * gatekeeper built here reports timings through the same tracker.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheckBuilder
import com.intuit.turbotaxuniversal.startup.gatekeeper.coregatekeeper.NonInteractiveGateKeeper
import com.intuit.turbotaxuniversal.startup.gatekeeper.customgatekeeper.InteractiveGateKeeper
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class GateKeeperFactory @Inject constructor(
    val gateKeeperCheckBuilder: GateKeeperCheckBuilder,
    val codeDurationTracker: CodeDurationTrackerInterface
) : GateKeeperFactoryInterface {
    override fun create(
        coroutineScope: CoroutineScope,
        gateKeepingStrategy: GateKeepingStrategy,
        gateKeeperChecks: List<GateKeeperCheck>,
        loggingDelegate: ILoggingDelegate
    ): GateKeeperInterface {
        // This when covers the sealed GateKeepingStrategy without an else, so a new strategy
        // object stops compilation here until it is handled. Interactive receives its own mutable
        // copy of the checks, so changes to that copy never reach the caller's list.
        // NonInteractive receives the list as given.
        return when (gateKeepingStrategy) {
            is GateKeepingStrategy.NonInteractive -> NonInteractiveGateKeeper(
                coroutineScope,
                gateKeeperChecks,
                loggingDelegate,
                codeDurationTracker
            )
            is GateKeepingStrategy.Interactive -> InteractiveGateKeeper(
                coroutineScope,
                gateKeeperChecks.toMutableList(),
                loggingDelegate,
                codeDurationTracker
            )
        }
    }

}
