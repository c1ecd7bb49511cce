/*
 * Runs an ordered list of checks on a coroutine, one at a time, and sends the first triggering
 * request to a shared flow without showing anything to the user. process launches the loop, sets
 * state to InProgress, and times both the whole pass and each single check through the duration
 * tracker. When a check's request has shouldTrigger set, the loop stops, that request is emitted
 * and state returns to Idle. If no check triggers, ChecksCompleted is emitted instead. To check
 * again after a trigger, process must be called again, and it restarts from the first check.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.coregatekeeper

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotaxuniversal.startup.gatekeeper.State
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.CoreGateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * This class allows to evaluate gate keeper checks without show anything to the user
 *
 * @property gateKeeperChecks ordered list of gate keeper checks to be evaluated
 */
class NonInteractiveGateKeeper(
    private val coroutineScope: CoroutineScope,
    private val gateKeeperChecks: List<GateKeeperCheck>,
    private val loggingDelegate: ILoggingDelegate,
    private val codeDurationTracker: CodeDurationTrackerInterface,
) : NonInteractiveGateKeepingConfiguration {
    override val identifier: String = "coreGateKeeper"
    /**
     * Created with no replay or extra buffer, so emit suspends until every current subscriber has
     * received the value, and a value emitted with no subscriber is dropped.
     */
    override val gateKeeperRequestSharedFlow: MutableSharedFlow<GateKeeperRequest> = MutableSharedFlow()

    override var state: State = State.Idle

    override fun updateGateKeeperState(state: State) {
        this.state = state
    }

    override fun process(isRefreshing: Boolean) {
        // A call made while state is InProgress returns without launching another pass.
        if (state == State.InProgress) {
            return
        }
        coroutineScope.launch {
            loggingDelegate.log(
                LogLevelType.info,
                "gateKeeper_start",
                emptyMap()
            )
            // Refresh passes use a separate marker name, such as
            // non_interactive_gatekeeper-refresh, so their timings are recorded apart from normal
            // passes.
            val nonInteractiveGateKeepingIdentifier: String = if (isRefreshing) {
                "$NON_INTERACTIVE_GATEKEEPER_KEY-refresh"
            } else {
                NON_INTERACTIVE_GATEKEEPER_KEY
            }
            codeDurationTracker.startMarker(nonInteractiveGateKeepingIdentifier)
            updateGateKeeperState(State.InProgress)
            for (gateKeeperCheck in gateKeeperChecks) {
                // A true result means a request was already emitted, so this pass ends here and
                // the remaining checks are not evaluated.
                if (processGateKeeperCheck(gateKeeperCheck, isRefreshing)) {
                    codeDurationTracker.stopMarker(nonInteractiveGateKeepingIdentifier)
                    return@launch
                }
            }
            // Reached only when no check triggered, which includes an empty check list.
            gateKeeperRequestSharedFlow.emit(CoreGateKeeperRequest.ChecksCompleted)
            loggingDelegate.log(
                LogLevelType.info,
                "gateKeeper_done",
                mapOf("eventId" to CoreGateKeeperRequest.ChecksCompleted.identifier)
            )
            updateGateKeeperState(State.Idle)
            codeDurationTracker.stopMarker(nonInteractiveGateKeepingIdentifier)
        }
    }

    override fun addDynamicGateKeeperChecks(list: List<GateKeeperCheck>) {
        // Dynamic checks are ignored
    }

    /**
     * Evaluates one check under its own timing marker and returns true only when its request
     * triggered and was emitted.
     */
    private suspend fun processGateKeeperCheck(
        gateKeeperCheck: GateKeeperCheck,
        isRefreshing: Boolean
    ): Boolean {
        val gateKeeperKey: String = if (isRefreshing) {
            "${gateKeeperCheck.TAG}-refresh"
        } else {
            gateKeeperCheck.TAG
        }
        codeDurationTracker.startMarker(gateKeeperKey)
        val request = gateKeeperCheck.evaluate()
        codeDurationTracker.stopMarker(gateKeeperKey)
        // No need to further process if no gatekeeping needs to happen
        if (!request.shouldTrigger) {
            return false
        }
        gateKeeperRequestSharedFlow.emit(request)
        // As soon as a check is true, the gate keeper should stop processing further checks for now.
        // The gate keeper provides a method to start it again for further checks
        updateGateKeeperState(State.Idle)
        loggingDelegate.log(LogLevelType.info, "gateKeeper_requestTriggered", mapOf("eventId" to request.identifier))
        return true
    }

    companion object {
        private const val NON_INTERACTIVE_GATEKEEPER_KEY = "non_interactive_gatekeeper"
    }
}
