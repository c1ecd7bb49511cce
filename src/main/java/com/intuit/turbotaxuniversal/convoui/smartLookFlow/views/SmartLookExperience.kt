package com.intuit.turbotaxuniversal.convoui.smartLookFlow.views

import com.intuit.turbotaxuniversal.appshell.model.ExpertProfile
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.AgentConnectedCallback
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse

/**
 * The main view that has Poller, Agent Ready and Agent Connected Views
 * needs to abide by these contract to handle SmartLook events
 */
interface SmartLookExperience {
	fun initializePolling(agentPollerEventListener: AgentPollerEventListener)
	fun onPollerForeground()
	fun isPollerViewMaximized(): Boolean
	fun minimizePollerView()
	fun handleAgentReadyAfterPolling(agentReadyListener: () -> Unit)
	/**
	 * expertProfile defaults to null, so callers may omit it; the DIY view does not use it.
	 */
	fun initializeAgentAcceptView(agentData: AgentPollerResponse, agentAcceptViewEventListener: AgentAcceptViewEventListener, expertProfile: ExpertProfile? = null)
	fun startAgentAcceptTimer(agentReadyTimerListener: AgentAcceptViewTimerListener)
	fun onAgentAcceptBackground()
	fun onAgentAcceptPreActivityPaused()
	fun onAgentAcceptForeground()
	/**
	 * Event codes are plain Ints; implementations decide whether to inspect them.
	 */
	fun handleAgentAcceptEvent(event: Int)
	fun startVibration()
	fun stopVibration()
	fun initializeAgentConnectedView(agentConnectedCallback: AgentConnectedCallback)
	fun showAgentConnectedView()
	/**
	 * Events are matched by exact string, so any spelling difference falls through unhandled.
	 */
	fun handleAgentConnectedEvent(event: String)

	/**
	 * Listener interface that needs to be implemented by the SmartLookExperience
	 * to handle Polling Events
	 */
	interface AgentPollerEventListener {
		fun onCancelCall()
		// isMinimized is true when the poller window has been reduced, false when it is maximized
		// again.
		fun onWindowSizeChange(isMinimized:Boolean)
	}


	/**
	 * Listener interface that needs to be implemented by the SmartLookExperience
	 * to handle Agent Accept View Events
	 */
	interface AgentAcceptViewEventListener {
		fun onDeclineCall()
		/**
		 * maxProgress is passed through to the caller unchanged; its range is set by the view that
		 * raises it.
		 */
		fun onAcceptCall(maxProgress: Int)
	}

	/**
	 * Listener interface that needs to be implemented by the SmartLookExperience
	 * to handle Timer Callback Events
	 */
	interface AgentAcceptViewTimerListener {
		/**
		 * remainingTime is a Double so fractional progress can be shown between whole ticks.
		 */
		fun onSetRemainingTime(remainingTime: Double)
		fun onHandleTimeOutEvent()
	}
}
