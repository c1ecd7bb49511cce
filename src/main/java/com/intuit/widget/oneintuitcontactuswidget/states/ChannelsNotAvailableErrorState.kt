/*
 * Shows the shared error screen for the case where no contact channels can be offered. initState
 * fills an ErrorScreenViewModel with the no-channels texts, an offline-expert image and a button
 * that sends "endEvent". It then stores that view model in the superclass's errorScreenViewModel
 * field.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.core.content.res.ResourcesCompat

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ErrorScreenViewModel

/**
 * The state invoked when no channels are available.
 */
class ChannelsNotAvailableErrorState:  NonRecoverableErrorState() {

    companion object {
        const val identifier = "ChannelsNotAvailableErrorState"
    }

    override val stateIdentifier: String
        get() = identifier

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
        // With no context the method returns after keeping the manager, leaving
        // errorScreenViewModel unchanged.
        val context = stateManager.context ?: return
        val errorScreenViewModel = ErrorScreenViewModel(context, data, stateManager.stateManagerData, this, this, false)

        this.errorScreenViewModel = errorScreenViewModel

        errorScreenViewModel.primaryTextValue =
            context.getString(R.string.oicuw_errorFragment_noChannelsAvailable_primaryText)
        errorScreenViewModel.secondaryTextValue =
            context.getString(R.string.oicuw_errorFragment_noChannelsAvailable_secondaryText)
        errorScreenViewModel.actionButtonTextValue =
            context.getString(R.string.oicuw_errorFragment_nonRecoverableAction_buttonText)
        // The action button raises this event rather than a retry, which matches the
        // non-recoverable button text set above.
        errorScreenViewModel.actionButtonEvent = "endEvent"
        errorScreenViewModel.imageDrawable =
            ResourcesCompat.getDrawable(context.resources, R.drawable.expert_offline, null)

    }

}
