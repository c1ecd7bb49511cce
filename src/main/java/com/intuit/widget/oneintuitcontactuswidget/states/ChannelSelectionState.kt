/*
 * Drives the channel-selection step of the state machine. initState builds a
 * ChannelSelectionViewModel, and enterStateOnEvent asks it to fetch channels. The view model's
 * callbacks then return here to toggle the spinner, close customer-interaction timers and fire
 * transitions through the stored BaseStateManager. The manager and view model exist only between
 * initState and deInitState, and every use of them is a safe call that does nothing outside that
 * window. The fetch start raises the Espresso idling counter, and the no-channel, error and
 * multiple-channel callbacks each lower it once.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.Trackable
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseState
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.Channel
import com.intuit.widget.oneintuitcontactuswidget.foundation.performance.Performance
import com.intuit.widget.oneintuitcontactuswidget.fragments.ChannelSelectionFragment
import com.intuit.widget.oneintuitcontactuswidget.idlingResource.EspressoIdlingResource
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ChannelSelectionViewModel
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ChannelSelectionViewModelCallback

class ChannelSelectionState: BaseState(), Trackable, Performance, ChannelSelectionViewModelCallback {

    companion object {
        const val identifier = "ChannelSelectionState"
    }

    var channelSelectionViewModel: ChannelSelectionViewModel? = null
    var stateManager: BaseStateManager? = null

    /**
     * Each read builds a new ChannelSelectionFragment whose data bridge and event callback are
     * both the current view model. A value assigned to this property is never returned, and a read
     * after deInitState yields a fragment with null hooks.
     */
    override var viewController: Fragment? = null
        get() {
            val fragment = ChannelSelectionFragment()
            fragment.channelSelectionFragmentDataBridge = channelSelectionViewModel
            fragment.channelSelectionFragmentEventCallback = channelSelectionViewModel
            return fragment
        }

    /**
     * The setter drops its value. The getter reads through the manager's sandbox, so it is null
     * before initState and after deInitState.
     */
    override var analyticsDelegate: IAnalyticsDelegate?
        get() = stateManager?.sandbox?.analyticsDelegate
        set(value) {}

    override var performanceDelegate: IPerformanceDelegate?
        get() = stateManager?.sandbox?.performanceDelegate
        set(value) {}

    override val stateIdentifier: String
        get() = identifier

    override fun initState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.stateManager = stateManager
        // Without a context the manager is still kept but no view model is made, so the fetch in
        // enterStateOnEvent is skipped.
        val context = stateManager.context ?: return
        channelSelectionViewModel = ChannelSelectionViewModel(context, data, stateManager.stateManagerData, this, this, this)
    }

    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        channelSelectionViewModel?.fetchAvailableChannels()
    }

    override fun deInitState(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        this.channelSelectionViewModel = null
        this.stateManager = null
    }

    fun performTransitions(event: String, data: HashMap<String, Any>?) {
        // The spinner is hidden before every transition so it does not stay up over the next
        // state's screen.
        stateManager?.contentChangeNotifier?.showSpinner(false)
        stateManager?.doTransitions(event, data)
    }

    override fun missingRequiredInfo(initData: HashMap<String, Any>?) {
        performTransitions("errorEvent", initData)
    }

    override fun startedFetchingExistingConnections() {
        showLoadingSpinner()
    }

    override fun startedFetchingChannels() {
        // Increment the IdlingResource by 1 - this is decremented once the fetch finishes or a connection is started.
        EspressoIdlingResource.increment()
        // Paired with the decrement in noChannelAvailable, errorFetchingChannels or
        // multipleChannelsAvailable.
        showLoadingSpinner()
    }

    override fun noChannelAvailable(initData: HashMap<String, Any>?) {
        endCustomerInteractionsWithFailureOnError()
        performTransitions("noChannelAvailableEvent", initData)
        EspressoIdlingResource.decrement()
    }

    /**
     * Only two of the three interactions are ended with success; the widget-load one stays open,
     * and the idling counter is not lowered here.
     */
    override fun showSingleChannel(event: String, data: HashMap<String, Any>) {
        endCustomerInteraction("oicu_android_submit_question", CIStatus.SUCCESS)
        endCustomerInteraction("oicu_android_spout_fetch_channels", CIStatus.SUCCESS)
        performTransitions( event, data)
    }

    override fun errorFetchingChannels(initData: HashMap<String, Any>?, recoverable: Boolean) {
        endCustomerInteractionsWithFailureOnError()
        // A non-recoverable failure goes to "errorEvent", and the return keeps the "retryEvent"
        // transition below from firing as well. Either path lowers the idling counter exactly
        // once.
        if (!recoverable) {
            performTransitions("errorEvent", initData)
            EspressoIdlingResource.decrement()
            return
        }
        performTransitions("retryEvent", initData)
        EspressoIdlingResource.decrement()
    }

    /**
     * No transition happens here, so the machine stays in this state; only the spinner, the idling
     * counter and the timers are updated.
     */
    override fun multipleChannelsAvailable(channels: MutableLiveData<List<Channel>>) {
        stateManager?.contentChangeNotifier?.showSpinner(false)
        // Decrement the IdlingResource in case where we got more than one channel available
        EspressoIdlingResource.decrement()
        endCustomerInteraction("oicu_android_submit_question", CIStatus.SUCCESS)
        endCustomerInteraction("oicu_android_spout_fetch_channels", CIStatus.SUCCESS)
        endCustomerInteraction("oicu_android_explicit_flow_widget_load", CIStatus.SUCCESS)
    }

    /**
     * Closes the same three interactions that the multiple-channel path closes, marking each as
     * failed.
     */
    fun endCustomerInteractionsWithFailureOnError() {
        endCustomerInteraction("oicu_android_submit_question", CIStatus.FAILURE)
        endCustomerInteraction("oicu_android_explicit_flow_widget_load", CIStatus.FAILURE)
        endCustomerInteraction("oicu_android_spout_fetch_channels", CIStatus.FAILURE)
    }

    private fun showLoadingSpinner() {
        // Skips showing the spinner once deInitState has cleared the manager, or when the manager
        // has no context.
        if (stateManager?.context == null) return
        stateManager?.contentChangeNotifier?.showSpinner(true)
    }

    /**
     * Forwards the event unchanged to performTransitions, so the spinner is hidden first here too.
     */
    override fun performAction(event: String, initData: HashMap<String, Any>?) {
        performTransitions(event, initData)
    }

}
