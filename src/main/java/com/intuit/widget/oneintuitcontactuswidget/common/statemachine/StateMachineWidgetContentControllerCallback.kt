package com.intuit.widget.oneintuitcontactuswidget.common.statemachine

import com.intuit.widget.oneintuitcontactuswidget.common.controller.WidgetContentControllerCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager

class StateMachineWidgetContentControllerCallback(
    var widgetDataModel: WidgetDataModel,
    var stateManager: BaseStateManager?
) : WidgetContentControllerCallback {

    // Handles the setting of the fragment title
    override fun setContentTitle(title: String?) {
        // no-op for state machine controller
    }

    // Handles showing the left UI Bar Button Item
    override fun showLeftUIBarButtonItem(showLeftButton: Boolean) {
        // no-op for state machine controller
    }

    // Handles showing the right UI Bar Button Item
    override fun showRightUIBarButtonItem(showRightButton: Boolean) {
        // no-op for state machine controller
    }

    // Handles ending the current widget
    override fun endWidget() {
        // Without a state manager there is no sandbox to reach, so no unload event is sent.
        this.stateManager?.let {

            // The widget id names which widget the host should unload.
            val payload = hashMapOf<String, Any>(
                "widgetId" to "one_intuit_contact_us_widget"
            )

            // The event is dropped silently if the sandbox or its event delegate is null; the last
            // map is passed empty.
            it.sandbox?.widgetEventDelegate?.handleEvent(
                "unload-oicu-widget",
                payload,
                hashMapOf())
        }
    }
}
