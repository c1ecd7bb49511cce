/*
 * Told by gotoState of each new state and of reaching the end state.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine

interface StateUpdateNotifier {
    fun onStateChange(currentState: BaseState, data: Map<String, Any>?)

    fun onEndStateMachineFlow()
}
