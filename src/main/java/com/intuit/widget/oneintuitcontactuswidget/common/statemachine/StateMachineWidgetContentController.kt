package com.intuit.widget.oneintuitcontactuswidget.common.statemachine

import com.intuit.widget.oneintuitcontactuswidget.common.controller.WidgetContentController
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.controller.ContentChangeNotifier
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.StateUpdateNotifier
import com.intuit.widget.oneintuitcontactuswidget.fragments.WidgetContentFragment

/**
 * Every state-machine call goes through a nullable stateManager, so with none set, navigation,
 * start and end are silent no-ops.
 */
class StateMachineWidgetContentController(
    widgetDataModel: WidgetDataModel,
    var stateManager: BaseStateManager? = null,
    oldWidgetFragment: WidgetContentFragment? = null) :
    WidgetContentController(widgetDataModel, oldWidgetFragment), StateUpdateNotifier {

    /**
     * This function is called when the back button is tapped.
     */
    override fun navBackButtonTapped() {
        // Back is forwarded only when the state manager reports a back event, so a tap with
        // nowhere to go does nothing.
        this.stateManager?.let {
            if (it.hasBackEvent()) {
                it.onBackEvent()
            }
        }
    }

    /**
     * This function is called when the close button is tapped.
     */
    override fun navCloseButtonTapped() {
        // Close ends the whole flow rather than stepping back; null passes no end data.
        this.stateManager?.endStateMachine(null)
    }

    /**
     * This function is called when the state machine data is initialized.
     */
    override fun initialize() {
        // Transitions are registered before the callback is built, so they exist before
        // startShowingContent runs the machine.
        this.stateManager?.addTransitions()
        this.widgetContentControllerCallback = StateMachineWidgetContentControllerCallback(this.widgetDataModel, this.stateManager)
    }

    /**
     * This function is called when the fragment will start showing and displays the fragment.
     */
    override fun startShowingContent(contentChangeNotifier: ContentChangeNotifier, shouldRestoreState: Boolean) {
        // Passing this registers the controller as the StateUpdateNotifier, so state changes and
        // flow end come back to onStateChange and onEndStateMachineFlow.
        this.stateManager?.startStateMachine(this.widgetDataModel.initialProperties, this, contentChangeNotifier, shouldRestoreState)
    }

    /**
     * This function is called when the fragment will stop showing and ends the fragment.
     */
    override fun endShowingContent() {
        this.stateManager?.endStateMachine(null)
    }

    /**
     * This function is called when the allocation stored in the state machine data is no
     * longer needed and can be cleared.
     */
    override fun clearAllocations() {
        this.widgetDataModel.clearAllocations()
    }

    /**
     * This function displays the fragment of the currently loaded screen by showing the content in this fragment.
     */
    override fun onStateChange(currentState: BaseState, data: Map<String, Any>?) {
        // A state without a viewController leaves the current content on screen.
        val fragment = currentState.viewController ?: return
        this.widgetContentFragment?.showContent(fragment)
    }

    /**
     * This function handles ending the current flow by ending the current fragment.
     */
    override fun onEndStateMachineFlow() {
        // The fragment is emptied before endWidget, so no stale screen shows while the unload
        // event is handled.
        this.widgetContentFragment?.showEmpty(null)
        this.widgetContentControllerCallback?.endWidget()
    }


}
