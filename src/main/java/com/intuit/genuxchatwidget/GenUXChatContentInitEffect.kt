/*
 * Ends the GenUXChatWidget_Initialized customer interaction with SUCCESS through the widget
 * sandbox's performance delegate and ignores the completion callback.
 */
package com.intuit.genuxchatwidget

import com.intuit.appshellwidgetinterface.performance.CIStatus

internal class GenUXChatContentInitEffect {

    fun endInitializedInteraction(interactionFlag: Boolean) {
        GenUXChatWidgetSandbox.genUXChatWidgetSandbox.performanceDelegate.endCustomerInteraction(
            "GenUXChatWidget_Initialized",
            CIStatus.SUCCESS,
            interactionFlag
        ) { _, _ -> }
    }
}
