// Stands in for the in-house player library (com.intuit.player.jvm.core.player.state):
// the states a player goes through, as reported to the state hook.
package com.intuit.player.jvm.core.player.state

import com.intuit.player.jvm.core.data.DataController
import com.intuit.player.jvm.core.flow.Flow
import com.intuit.player.jvm.core.flow.FlowController
import com.intuit.player.jvm.core.flow.state.NavigationFlowEndState
import com.intuit.player.jvm.core.player.PlayerFlowStatus
import com.intuit.player.jvm.core.view.ViewController
import kotlinx.serialization.json.JsonElement

interface PlayerFlowState {
    val status: PlayerFlowStatus
}

object NotStartedState : PlayerFlowState {
    override val status = PlayerFlowStatus.NOT_STARTED
    override fun toString() = "NotStartedState"
}

object ReleasedState : PlayerFlowState {
    override val status = PlayerFlowStatus.RELEASED
    override fun toString() = "ReleasedState"
}

/** The controllers of a running flow. */
interface ControllerState {
    val flow: Flow
    val data: DataController
    val flowController: FlowController
    val viewController: ViewController
}

/** A flow is running; [fail] ends it with an error. */
class InProgressState internal constructor(
    override val flow: Flow,
    override val data: DataController,
    override val flowController: FlowController,
    override val viewController: ViewController,
    private val onFail: (Throwable) -> Unit,
) : PlayerFlowState, ControllerState {
    override val status = PlayerFlowStatus.IN_PROGRESS

    /** Ends the running flow with [error]. */
    fun fail(error: Throwable) = onFail(error)

    /** Moves the running flow along the transition [name]. */
    fun transition(name: String) = flowController.transition(name)
}

/** A flow reached an end state; [data] is the data model at that moment. */
class CompletedState(
    val flow: Flow,
    val endState: NavigationFlowEndState,
    val data: JsonElement,
) : PlayerFlowState {
    override val status = PlayerFlowStatus.COMPLETED

    override fun toString(): String = "CompletedState(flow=${flow.id}, outcome=${endState.outcome}, data=$data)"
}

/** A flow ended with [error]. */
class ErrorState(val flow: Flow, val error: Throwable) : PlayerFlowState {
    override val status = PlayerFlowStatus.ERROR

    override fun toString(): String = "ErrorState(flow=${flow.id}, error=$error)"
}
