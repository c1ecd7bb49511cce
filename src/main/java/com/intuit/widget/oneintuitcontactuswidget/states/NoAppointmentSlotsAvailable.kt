/*
 * Shows the shared error screen when no appointment slots can be booked. initState builds an
 * ErrorScreenViewModel with the no-appointment texts, a tech-error image and a button that sends
 * "endEvent", then hands it to the superclass's errorScreenViewModel field. Its setup matches
 * ChannelsNotAvailableErrorState except for the strings and the image.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.core.content.res.ResourcesCompat

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ErrorScreenViewModel

class NoAppointmentSlotsAvailable: NonRecoverableErrorState()   {

    companion object {
        const val identifier = "NoAppointmentSlotsAvailable"
    }

    override val stateIdentifier: String
        get() = identifier

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
        // A missing context ends setup early, so errorScreenViewModel keeps whatever value it had.
        val context = stateManager.context ?: return
        val errorScreenViewModel = ErrorScreenViewModel(context, data, stateManager.stateManagerData, this, this, false)

        this.errorScreenViewModel = errorScreenViewModel

        errorScreenViewModel.primaryTextValue =
            context.getString(R.string.oicuw_errorFragment_noAppointmentAvailable_primaryText)
        errorScreenViewModel.secondaryTextValue =
            context.getString(R.string.oicuw_errorFragment_noAppointmentAvailable_secondaryText)
        // The button reuses the non-recoverable action label, consistent with the "endEvent" it
        // raises below.
        errorScreenViewModel.actionButtonTextValue =
            context.getString(R.string.oicuw_errorFragment_nonRecoverableAction_buttonText)
        errorScreenViewModel.actionButtonEvent = "endEvent"
        errorScreenViewModel.imageDrawable =
            ResourcesCompat.getDrawable(context.resources, R.drawable.expert_tech_error, null)

    }

}
