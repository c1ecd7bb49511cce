/*
 * Drives the screen shown after a callback has been created, as one state of the state machine.
 * initState keeps the manager and builds a view model wired back to this state. When the incoming
 * connection payload has both a first name and a callback phone, initState also hands that pair to
 * the view model. Each read of viewController builds a fresh confirmation fragment backed by that
 * view model, so initState must run first or the fragment gets null links. Entering the state
 * closes the submit interaction as a success, and every action hides the spinner before asking the
 * manager to transition.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedCallbackFragment
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedCallbackFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedCallbackFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConfirmCallbackConnectionViewModel
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConfirmConnectionViewModelCallback

open class CallbackConfirmationState : BaseState(), Trackable, Performance, ConfirmConnectionViewModelCallback {

       companion object {
            /**
             * stateIdentifier returns this constant as the name of this state.
             */
            const val    identifier = "CallbackConfirmationState"
       }

    var    confirmCallbackConnectionViewModel: ConfirmCallbackConnectionViewModel? = null
    var    stateManager: BaseStateManager? = null

    // Taken from the sandbox; assigned values are ignored
    override var analyticsDelegate: IAnalyticsDelegate?
          get() = stateManager?.sandbox?.analyticsDelegate
          set(value) {}

    // Taken from the sandbox; assigned values are ignored
    override var performanceDelegate: IPerformanceDelegate?
          get() = stateManager?.sandbox?.performanceDelegate
          set(value) {}

    // A new fragment is built on every read; an assigned value is only stored
    override var viewController: Fragment? = null
          get() {
                val fragment = ConfirmCreatedCallbackFragment()

                // If there is no view model, the fragment gets null for both links.
                fragment.confirmCreatedCallbackFragmentDataBridge = confirmCallbackConnectionViewModel as ConfirmCreatedCallbackFragmentDataBridge?
                fragment.createCallbackFragmentEventCallback = confirmCallbackConnectionViewModel as ConfirmCreatedCallbackFragmentEventCallback?

                return fragment
          }

    override fun initState(stateManager: BaseStateManager, event: String, initData: HashMap<String, Any>?) {
          this.stateManager = stateManager

          // With no context, no view model is built, but the manager stays stored for later
          // transitions.
          val context = stateManager.context ?: return

          // This state fills three constructor arguments, since it implements Trackable,
          // Performance and the view model callback interface.
          confirmCallbackConnectionViewModel = ConfirmCallbackConnectionViewModel(context, initData, stateManager.stateManagerData, this, this, this)

          // A missing value under "CONNECTION", or one that is not a ConnectionPayload, gives null
          // and skips the pair.
          val connectionPayload = initData?.get("CONNECTION") as? ConnectionPayload

          if (null != connectionPayload && null != connectionPayload.firstName && null != connectionPayload.callbackPhone) {
                // The null checks just above are what let the two non-null assertions hold.
                confirmCallbackConnectionViewModel?.callbackData = Pair(connectionPayload.firstName!!, connectionPayload.callbackPhone!!)
          }
    }

    override fun deInitState(stateManager: BaseStateManager, event: String, initData: HashMap<String, Any>?) {
          confirmCallbackConnectionViewModel = null
          this.stateManager = null
    }
    
    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, initData: HashMap<String, Any>?) {
          // Closes the interaction opened when the connection was submitted, before the base-class
          // entry logic runs.
          endCustomerInteraction("oicu_android_submit_contact", CIStatus.SUCCESS)

          super.enterStateOnEvent(stateManager, event, initData)
    }

    override fun performAction(event: String, initData: HashMap<String, Any>?) {
          performTransitions(event, initData)
    }

    fun performTransitions(event: String, initData: HashMap<String, Any>?) {
          // The spinner is hidden before every transition that this state requests.
          stateManager?.contentChangeNotifier?.showSpinner(false)

          stateManager?.doTransitions(event, initData)
    }

    override val stateIdentifier: String get() = identifier
}
