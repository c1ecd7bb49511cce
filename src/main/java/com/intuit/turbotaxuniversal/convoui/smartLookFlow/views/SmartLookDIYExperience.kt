package com.intuit.turbotaxuniversal.convoui.smartLookFlow.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ViewFlipper
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.model.ExpertProfile
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartlookVibration
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.AgentConnectedCallback
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience.AgentAcceptViewEventListener
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience.AgentAcceptViewTimerListener
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience.AgentPollerEventListener

class SmartLookDIYExperience : FrameLayout, SmartLookExperience {

	constructor(context: Context) : super(context) {
		init(context)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init(context)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(context)
	}

	/**
	 * DIYSmartLookViews helps to flip through Agent Polling, Agent Ready and Agent Connected Views
	 */
	enum class DIYSmartLookViews(val id: Int) {
		POLLING(0),
		AGENT_ACCEPT(1),
		VIEW_AGENT(2)
	}

	private lateinit var agentPollerView: AgentPollerView
	private lateinit var viewFlipper: ViewFlipper
	private lateinit var agentReadyView: AgentReadyView
	private lateinit var agentConnectedView: AgentConnectedView
	private lateinit var smartlookVibration: SmartlookVibration

	/**
	 * Called from every constructor; all lateinit fields are set here, so any method called before
	 * construction finishes would throw.
	 */
	private fun init(context: Context) {
		val inflater =
			context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// Inflated without attaching (false) so the view can be looked up first and added once
		// below; attaching here and again via addView would throw.
		val view = inflater.inflate(R.layout.smartlook_diy_experience, this, false)

		agentPollerView = view.findViewById(R.id.agentPollerView) as AgentPollerView
		agentReadyView = view.findViewById(R.id.agentReadyView) as AgentReadyView
		agentConnectedView = view.findViewById(R.id.agentConnectedView) as AgentConnectedView

		viewFlipper = view.findViewById(R.id.diyViewFlipper) as ViewFlipper
		smartlookVibration = SmartlookVibration(context)

		addView(view)
	}

	/**
	 * Initialize the Polling Experience and set the polling event listener
	 */
	override fun initializePolling(agentPollerEventListener: AgentPollerEventListener) {
		// Flipper child indices come from DIYSmartLookViews, so the layout's child order must
		// match POLLING, AGENT_ACCEPT, VIEW_AGENT.
		viewFlipper.displayedChild = DIYSmartLookViews.POLLING.id
		agentPollerView.registerAgentPollerEventListener(agentPollerEventListener)
		// Also started on each foreground return in onPollerForeground.
		agentPollerView.startInitialAnimations()
	}

	/**
	 * When Agent is ready to connect
	 */
	override fun handleAgentReadyAfterPolling(agentReadyListener: () -> Unit) {
		agentPollerView.handleAgentReady(agentReadyListener)
	}

	/**
	 * When polling screen is foregrounded
	 */
	override fun onPollerForeground() {
		agentPollerView.startInitialAnimations()
	}

	override fun isPollerViewMaximized(): Boolean {
		return agentPollerView.isWindowMaximized
	}

	override fun minimizePollerView() {
		agentPollerView.doMinimizeAgentView()
	}

	/**
	 * When the agent is found and Poller view is needs to be flipped to Agent view
	 */
	override fun initializeAgentAcceptView(
		agentData: AgentPollerResponse,
		agentAcceptViewEventListener: AgentAcceptViewEventListener,
		expertProfile: ExpertProfile?
	) {
		viewFlipper.displayedChild = DIYSmartLookViews.AGENT_ACCEPT.id
		agentReadyView.agentAcceptViewListener = agentAcceptViewEventListener
		agentReadyView.setAgentData(agentData)
	}

	/**
	 * Starts a timer when agent is found
	 */
	override fun startAgentAcceptTimer(agentReadyTimerListener: AgentAcceptViewTimerListener) {
		startVibration()
		agentReadyView.startAgentReadyTimer(agentReadyTimerListener)
	}

	/**
	 * When the user goes to Background on Agent Accept
	 */
	override fun onAgentAcceptBackground() {
		stopVibration()
	}

	override fun onAgentAcceptPreActivityPaused() {
		agentReadyView.onPreActivityPaused()
	}

	/**
	 * When user is on Agent Accept Screen
	 */
	override fun onAgentAcceptForeground() {
		// Vibration resumes only while the accept view is showing, so returning to the app during
		// polling or after connecting stays silent.
		if (viewFlipper.displayedChild == DIYSmartLookViews.AGENT_ACCEPT.id) {
			startVibration()
		}
	}

	/**
	 * Handles Events [ACCEPT_CALL_TIMEOUT, ACCEPT_CALL_CLICKED, DECLINE_CALL]
	 */
	override fun handleAgentAcceptEvent(event: Int) {
		// Every accept event ends the ringing and the bubble the same way; the event value itself
		// is not inspected.
		stopVibration()
		agentReadyView.stopBubble()
	}

	/**
	 * When agent is being found, this method starts the vibration sequence
	 */
	override fun startVibration() {
		// The vibrate animation runs in the lambda passed to SmartlookVibration, so it stays in
		// step with the vibration sequence.
		smartlookVibration.startVibration {
			agentReadyView.showVibrateAnimation()
		}
	}

	/**
	 * Stops the vibration sequence
	 */
	override fun stopVibration() {
		smartlookVibration.stopVibration {
			agentReadyView.stopVibrateAnimation()
		}
	}

	/**
	 * Initializes the Agent Connected View
	 */
	override fun initializeAgentConnectedView(agentConnectedCallback: AgentConnectedCallback) {
		// Stops ringing and the bubble before wiring the callback, since the accept view may still
		// be animating when the agent connects; the flip itself happens later in
		// showAgentConnectedView.
		stopVibration()
		agentReadyView.stopBubble()
		agentConnectedView.agentConnectedCallback = agentConnectedCallback
	}

	/**
	 * Flips the view to the Agent Connected View
	 */
	override fun showAgentConnectedView() {
		viewFlipper.displayedChild = DIYSmartLookViews.VIEW_AGENT.id
	}

	/**
	 * Handles Events [EVENT_GLANCE_CHILD_SESSION_STARTED, EVENT_GLANCE_CALL_CONNECTED, EVENT_GLANCE_SCREEN_SHARE_STARTED, EVENT_GLANCE_CHILD_SESSION_ENDED]
	 */
	override fun handleAgentConnectedEvent(event: String) {
		// Unknown event strings are ignored rather than failing, so new session events do nothing
		// here until a branch is added.
		when (event) {
			"EVENT_GLANCE_CHILD_SESSION_STARTED" -> {
				agentConnectedView.revealAgentView()
			}
			"EVENT_GLANCE_CALL_CONNECTED" -> {
				agentConnectedView.setConnectedView()
			}
			"EVENT_GLANCE_SCREEN_SHARE_STARTED" -> {
				agentConnectedView.setSessionConnectedView()
			}
			"EVENT_GLANCE_CHILD_SESSION_ENDED" -> {
				agentConnectedView.coverAgentView()
			}
			else -> {}
		}
	}

	/**
	 * None of these codes is read in this class; handleAgentAcceptEvent treats every value alike.
	 */
	companion object {
		private const val ACCEPT_CALL_TIMEOUT = 1
		private const val ACCEPT_CALL_CLICKED = 2
		private const val DECLINE_CALL = 3
		private const val SIGNED_OUT = 4
	}
}
