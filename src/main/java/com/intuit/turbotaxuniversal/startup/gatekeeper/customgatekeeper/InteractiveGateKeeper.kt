/*
 * Evaluates a list of startup checks one at a time in a coroutine, pausing whenever a check asks
 * for a request to be triggered. start moves the state from Idle to InProgress and launches the
 * walk, and each later next call resumes it at currentCheckIndex. Triggered requests and the final
 * ChecksCompleted are emitted on the shared flow. After the last check the index and state reset,
 * so start can run again.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.customgatekeeper

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotaxuniversal.startup.gatekeeper.State
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.StartupRequest
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InteractiveGateKeeper(
    private val coroutineScope: CoroutineScope,
    private val gateKeeperChecks: MutableList<GateKeeperCheck>,
    private val loggingDelegate: ILoggingDelegate,
    private val codeDurationTracker: CodeDurationTrackerInterface
) : InteractiveGateKeepingConfiguration {
    companion object {
        private const val INTERACTIVE_GATEKEEPER_KEY = "interactive_gate_keepers"
    }

    override val identifier: String = "customGateKeeper"
    override var state: State = State.Idle
    /**
     * Shared across launched coroutines; it holds the position of the next check to evaluate.
     */
    var currentCheckIndex: Int = 0

    override val gateKeeperRequestSharedFlow: MutableSharedFlow<GateKeeperRequest> = MutableSharedFlow()

    override fun updateGateKeeperState(state: State) {
        this.state = state
    }

    override fun addDynamicGateKeeperChecks(list: List<GateKeeperCheck>) {
        gateKeeperChecks.addAll(list)
    }

    override fun start(isRefreshing: Boolean) {
        // A run already in progress ignores start and is advanced only through next.
        if (state != State.Idle) return

        loggingDelegate.log(LogLevelType.info, "gateKeeper_start", mapOf("eventId" to identifier))
        updateGateKeeperState(State.InProgress)
        next(isRefreshing)
    }

    override fun next(isRefreshing: Boolean) {
        loggingDelegate.log(LogLevelType.info, "gateKeeper_next", mapOf("eventId" to identifier))
        // Emitting on a MutableSharedFlow without buffer suspends until subscribers receive the
        // value, so the walk runs in a launched coroutine.
        coroutineScope.launch {
            processNextRequest(isRefreshing)
        }
    }

    /**
     * Evaluates the remaining checks in order until one of them triggers a request,
     * or emits [StartupRequest.ChecksCompleted] once every check has been evaluated.
     */
    private suspend fun processNextRequest(isRefreshing: Boolean) {
        // For example, a refresh run uses "interactive_gate_keepers-refresh", keeping its timing
        // apart from the first run.
        val markerName = if (isRefreshing) "${INTERACTIVE_GATEKEEPER_KEY}-refresh" else INTERACTIVE_GATEKEEPER_KEY

        // An empty list lands here on the first call and completes at once.
        if (currentCheckIndex == gateKeeperChecks.size) {
            gateKeeperRequestSharedFlow.emit(StartupRequest.ChecksCompleted)
            loggingDelegate.log(LogLevelType.info, "gateKeeper_done", mapOf("eventId" to identifier))
            codeDurationTracker.stopMarker(markerName)
            reset()
            return
        }

        if (currentCheckIndex == 0) {
            // Started only before the first check, so the marker also spans the time spent on
            // triggered requests.
            codeDurationTracker.startMarker(markerName)
        }

        // The index moves past this check before evaluation, so the next call resumes after it.
        val currentCheck = gateKeeperChecks[currentCheckIndex++]
        val tag = if (isRefreshing) "${TAG(currentCheck)}-refresh" else TAG(currentCheck)
        codeDurationTracker.startMarker(tag)
        val request = currentCheck.evaluate()
        codeDurationTracker.stopMarker(tag)

        if (request.shouldTrigger) {
            loggingDelegate.log(LogLevelType.info, "gateKeeper_requestTriggered", mapOf("eventId" to request.identifier))
            gateKeeperRequestSharedFlow.emit(request)
        } else {
            // A check that does not trigger moves straight on to the following one in the same
            // coroutine.
            processNextRequest(isRefreshing)
        }
    }

    private fun reset() {
        currentCheckIndex = 0
        updateGateKeeperState(State.Idle)
    }
}
