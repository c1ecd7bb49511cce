/*
 * Channel-screen events: taps on a channel row or its button, ending an interaction with a status,
 * and viewing an existing appointment. Back handling is inherited from IBackEventCallback.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.interfaces.IBackEventCallback

interface ChannelSelectionFragmentEventCallback : IBackEventCallback {
    fun channelTapped(channel: Channel)
    fun channelButtonTapped(channel: Channel)
    fun endCustomerInteraction(eventName: String, ciStatus: CIStatus)
    fun viewExistingAppointment(channel: Channel)
}
