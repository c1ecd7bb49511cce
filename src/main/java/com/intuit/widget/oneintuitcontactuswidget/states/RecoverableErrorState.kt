/*
 * Shared setup for error screens that let the user retry. initState stores the state manager and,
 * when it has a context, builds an ErrorScreenViewModel with true as its last argument. It then
 * fills in the texts, button label and image, plus the "retryEvent" fired by the button.
 * Subclasses only supply stateIdentifier.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.core.content.res.ResourcesCompat

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.ErrorState
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ErrorScreenViewModel

import java.util.HashMap

abstract class RecoverableErrorState : ErrorState() {

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager

        stateManager.context?.let {
            errorScreenViewModel = ErrorScreenViewModel(
                    it, data, stateManager.stateManagerData, this, this, true
            )
            errorScreenViewModel?.apply {
                primaryTextValue = it.getString(R.string.oicuw_errorFragment_primaryText)
                secondaryTextValue = it.getString(R.string.oicuw_errorFragment_recoverable_secondaryText)
                actionButtonTextValue = it.getString(R.string.oicuw_errorFragment_recoverableAction_buttonText)
                // Pressing the button sends "retryEvent"; the primary text and image are the same
                // resources the non-recoverable screen uses.
                actionButtonEvent = "retryEvent"
                imageDrawable =  ResourcesCompat.getDrawable(it.resources, R.drawable.expert_tech_error, null)
            }
        }
    }
}
