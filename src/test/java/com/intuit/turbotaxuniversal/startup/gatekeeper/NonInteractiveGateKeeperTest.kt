/*
 * Drives NonInteractiveGateKeeper with stub checks on an Unconfined scope, so the collector starts
 * at once and the received list can be read as soon as process returns. The run helper subscribes
 * to gateKeeperRequestSharedFlow before calling process. It then asserts that the gate keeper is
 * back in State.Idle and cancels the scope. Each Check counts its evaluations, which shows how far
 * down the list the gate keeper went.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.GateKeeperCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.coregatekeeper.NonInteractiveGateKeeper
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.CoreGateKeeperRequest
import com.intuit.turbotaxuniversal.startup.gatekeeper.request.GateKeeperRequest
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.Date

/** Startup gate keeping: the first check that triggers wins and stops the rest; otherwise the checks complete. */
class NonInteractiveGateKeeperTest {

    /**
     * No-op logging, so the gate keeper's log and alias calls have no effect in the test.
     */
    private val logging = object : ILoggingDelegate {
        override fun log(level: LogLevelType?, message: String?, attributes: MutableMap<String, Any>?) {}
        override fun logMultipleThrowables(level: LogLevelType?, throwables: MutableList<Throwable>?, attributes: MutableMap<String, Any>?) {}
        override fun flush() {}
        override fun registerAppDestinationAlias(sourceName: String?) {}
        override fun unregisterAppDestinationAlias() {}
        override fun registerWidgetDestinationAlias(widgetId: String?, sourceName: String?) {}
        override fun unregisterWidgetDestinationAlias(widgetId: String?) {}
    }

    /**
     * No-op duration tracker; its start and stop markers record nothing.
     */
    private val tracker = object : CodeDurationTrackerInterface {
        override fun startMarker(eventName: String, date: Date?) {}
        override fun stopMarker(eventName: String) {}
    }

    /**
     * Returns a fixed request on every evaluation. The tests treat a request built with true as a
     * triggered check and one built with false as a passing check.
     */
    private class Check(val request: GateKeeperRequest) : GateKeeperCheck {
        var evaluated = 0
        override suspend fun evaluate(): GateKeeperRequest { evaluated++; return request }
        override fun isDebugOverrideEnabled() = false
    }

    private fun run(checks: List<Check>): List<GateKeeperRequest> {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val gateKeeper = NonInteractiveGateKeeper(scope, checks, logging, tracker)
        val received = mutableListOf<GateKeeperRequest>()
        // The collector must be in place before process runs, because received holds only what it
        // collects.
        scope.launch { gateKeeper.gateKeeperRequestSharedFlow.collect { received.add(it) } }
        gateKeeper.process(false)
        assertSame(State.Idle, gateKeeper.state)
        // Collecting a shared flow never completes on its own, so the scope is cancelled to end
        // the collector before returning.
        scope.cancel()
        return received
    }

    @Test
    fun firstTriggeredCheckIsEmittedAndLaterChecksAreSkipped() {
        val passing = Check(CoreGateKeeperRequest.WebFailover(false))
        val failover = Check(CoreGateKeeperRequest.ForcedOSUpdate(true))
        val later = Check(CoreGateKeeperRequest.ForcedInAppUpdate(true))

        val received = run(listOf(passing, failover, later))

        // Only the triggered request is emitted; the passing request before it is not forwarded.
        assertEquals(listOf<GateKeeperRequest>(failover.request), received)
        // The earlier check ran once and the later one never ran, so evaluation stops at the first
        // triggered check.
        assertEquals(1, passing.evaluated)
        assertEquals(0, later.evaluated)
    }

    @Test
    fun checksCompleteWhenNothingTriggers() {
        val received = run(listOf(Check(CoreGateKeeperRequest.WebFailover(false))))

        // With nothing triggered, ChecksCompleted is the single emission.
        assertEquals(listOf<GateKeeperRequest>(CoreGateKeeperRequest.ChecksCompleted), received)
    }
}
