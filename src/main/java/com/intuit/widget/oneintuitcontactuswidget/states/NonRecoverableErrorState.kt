/*
 * Sets up the terminal error screen. initState keeps the state manager and then, only if that
 * manager has a context, builds an ErrorScreenViewModel and fills in its primary and secondary
 * text, button label and image from app resources, plus the "endEvent" the button raises. Without
 * a context the view model is left as it was.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.core.content.res.ResourcesCompat

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.ErrorState
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ErrorScreenViewModel

import java.util.HashMap

open class NonRecoverableErrorState : ErrorState() {

    companion object {
        const val identifier = "NonRecoverableErrorState"
    }

    /**
     * Returns the companion constant, so a subclass that does not override this keeps reporting
     * NonRecoverableErrorState.
     */
    override val stateIdentifier get() =  NonRecoverableErrorState.identifier

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager

        stateManager.context?.let {
            errorScreenViewModel = ErrorScreenViewModel(
                    it, data, stateManager.stateManagerData, this, this, false
            )
            errorScreenViewModel?.apply {
                primaryTextValue = it.getString(R.string.oicuw_errorFragment_primaryText)
                secondaryTextValue = it.getString(R.string.oicuw_errorFragment_secondaryText)
                actionButtonTextValue = it.getString(R.string.oicuw_errorFragment_nonRecoverableAction_buttonText)
                // The button raises "endEvent" rather than the "retryEvent" used by the
                // recoverable screen.
                actionButtonEvent = "endEvent"
                imageDrawable =  ResourcesCompat.getDrawable(it.resources, R.drawable.expert_tech_error, null)
            }
        }
    }
}
