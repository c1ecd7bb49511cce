/*
 * Runs the callback-request screen as a state. initState builds a ConnectionsViewModel wired back
 * to this state and sets its queue from the channel passed in initData. On entry, a missing view
 * model sends an errorEvent; otherwise the widget-load and screen interactions are closed as
 * successes. The view model then reports progress through the callback methods. Starting a request
 * opens a submit interaction, counts up the Espresso idling resource and shows the spinner, while
 * the outcome callbacks count it down. Failures lead to recoverable or plain error transitions
 * unless the code is a special CFO code, and success leads to confirmEvent or endEvent.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateCallbackFragment
import com.intuit.widget.oneintuitcontactuswidget.idlingResource.EspressoIdlingResource
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConnectionsViewModel
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.CreateConnectionsViewModelCallback

open class CallbackCreationState : BaseState(), Trackable, Performance, CreateConnectionsViewModelCallback {

      /**
       * Null until initState succeeds and again after deInitState; enterStateOnEvent and
       * connectionCreated both test it.
       */
      var    connectionsViewModel: ConnectionsViewModel? = null

      companion object {
            const val    identifier = "CallbackCreationState"
      }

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
                  val fragment = CreateCallbackFragment()

                  // The view model is both the event callback and the data bridge, so both are
                  // null when it does not exist.
                  fragment.fragmentEventCallback = connectionsViewModel
                  fragment.createCallbackFragmentDataBridge = connectionsViewModel

                  return fragment
            }

      override fun initState(stateManager: BaseStateManager, event: String, initData: HashMap<String, Any>?) {
            this.stateManager = stateManager

            // With no context, no view model is made, which enterStateOnEvent then turns into an
            // errorEvent.
            val context = stateManager.context ?: return

            this.connectionsViewModel = ConnectionsViewModel(context, initData, stateManager.stateManagerData, this,this)
            // Assigning this property is what routes the view model's creation progress back to
            // this state.
            this.connectionsViewModel?.createConnectionsViewModelCallback = this

            val channel = initData?.get("channel") as? Channel
            // A missing value under "channel", or one that is not a Channel, leaves the queue
            // null.
            this.connectionsViewModel?.queue = channel?.queue
      }

      override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, initData: HashMap<String, Any>?) {
            if (null == connectionsViewModel) {
                  // Entry goes straight to the error transition when initState could not build a
                  // view model.
                  performTransitions("errorEvent", initData)
            } else {
                  endCustomerInteraction("oicu_android_explicit_flow_widget_load", CIStatus.SUCCESS)
                  // performanceScreenName is open, so a subclass changes both the interaction
                  // closed here and the screen tag set in startedCreatingConnection.
                  endCustomerInteraction(performanceScreenName, CIStatus.SUCCESS)
            }
      }

      override fun deInitState(stateManager: BaseStateManager, event: String, initData: HashMap<String, Any>?) {
            connectionsViewModel = null
            this.stateManager = null
      }

      override fun performAction(event: String, initData: HashMap<String, Any>?) {
            performTransitions(event, initData)
      }

      override fun missingRequiredInfoForCreatingConnection(initData: HashMap<String, Any>?) {
            stateManager?.contentChangeNotifier?.showSpinner(false)

            // Counts the idling resource down, as the other outcome callbacks do.
            EspressoIdlingResource.decrement()
      }

      override fun startedCreatingConnection() {
            // Each outcome callback decrements once, so the idling resource counts requests that
            // are still in flight.
            EspressoIdlingResource.increment()

            createCustomerInteraction("oicu_android_submit_contact", mutableMapOf("screen" to performanceScreenName))
            stateManager?.contentChangeNotifier?.showSpinner(true)
      }

      override fun failedCreatingConnection(initData: HashMap<String, Any>?, modifiedData: HashMap<String, Any>?, recoverable: Boolean, error: ErrorResponsePayload?) {
            stateManager?.contentChangeNotifier?.showSpinner(false)

            // Special CFO error codes hide the spinner and return at once. The state stays where
            // it is.
            if (InternalConstants.CFOSpecialErrorCode.values().map { it.code }.contains(error?.code)) {
                  // Special CFO error codes cause no transition here
                  EspressoIdlingResource.decrement()
                  return
            } else {
                  // Any non-special error reaches here: recoverable picks recoverableErrorEvent,
                  // otherwise errorEvent, and either transition hides the spinner again.
                  if (recoverable) {
                        performTransitions("recoverableErrorEvent", initData)
                  } else {
                        performTransitions("errorEvent", initData)
                  }
            }

            // Runs once for each non-special failure, after the transition request.
            EspressoIdlingResource.decrement()
      }

      override fun connectionCreated(data: HashMap<String, Any>) {
            val viewModel = connectionsViewModel

            // With no view model, or one that does not support the confirmation screen, the flow
            // ends instead of confirming.
            if (null != viewModel && viewModel.isDisplayConfirmationScreenSupported()) {
                  performTransitions("confirmEvent", data)
            } else {
                  // For endEvent the spinner is left as it is and no data is passed on.
                  performTransitions("endEvent", null, false)
            }

            EspressoIdlingResource.decrement()
      }

      /**
       * shouldStopSpinner defaults to true, so every caller except the endEvent path in
       * connectionCreated hides the spinner first.
       */
      fun performTransitions(event: String, initData: HashMap<String, Any>?, shouldStopSpinner: Boolean = true) {
            if (shouldStopSpinner) {
                  stateManager?.contentChangeNotifier?.showSpinner(false)
            }

            stateManager?.doTransitions(event, initData)
      }

      open val performanceScreenName: String get() = "oicu_android_create_callback"

      override val stateIdentifier: String get() = identifier
}
