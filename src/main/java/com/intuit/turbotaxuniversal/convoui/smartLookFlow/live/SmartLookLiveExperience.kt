/*
 * Shows a live expert-call panel inside a full-size frame, built on a ViewFlipper whose children
 * are switched by index through changeView: waiting in line, an incoming agent to accept, a missed
 * call, and the connected agent. The SmartLookExperience callbacks move it through these states.
 * initializePolling shows the waiting view, initializeAgentAcceptView and onAgentAcceptForeground
 * move to acceptance, startAgentAcceptTimer handles a time-out by moving to the missed-call view,
 * and showAgentConnectedView moves to the agent. A shared dim background fades in and out with
 * these changes, and its click handler is replaced at each step. Vibration runs while an agent
 * waits to be accepted, and minimize or maximize changes of the agent view are published as
 * analytics events.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewFlipper

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.ExpertProfile
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartlookVibration
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.AgentConnectedCallback
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience
import com.intuit.turbotaxuniversal.utils.TimeUtils

class SmartLookLiveExperience : FrameLayout, SmartLookExperience {

    /**
     * Holds the four state views as children. Their order in the inflated layout must match the
     * SmartLookViews ids, because those ids are used directly as displayedChild indices.
     */
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var spotInLine: SpotInLineView
    private lateinit var acceptView: AcceptView
    private lateinit var missedCallView: MissedCallView
    private lateinit var agentView: AgentView
    private lateinit var background: View
    private lateinit var smartlookVibration: SmartlookVibration
    /**
     * Set by initializePolling and cleared when the accept view is shown. While it is null, the
     * waiting view's resize callback no longer forwards window size changes.
     */
    private var agentPollerEventListener: SmartLookExperience.AgentPollerEventListener? = null

    /**
     * Stores the Rect of the smartlook.
     */
    var rectangle: Rect =
        Rect(
            this.left,
            this.top,
            this.right,
            this.bottom
        )

    /**
     * These are the views that can be shown within the Smartlook
     */
    enum class SmartLookViews(val id: Int) {
        SPOT_IN_LINE(0),
        AGENT_ACCEPT(1),
        CALL_MISSED(2),
        VIEW_AGENT(3);
    }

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
     * Every constructor runs this once, so all lateinit views are bound before any public method
     * can be called. The layout is inflated with attachToRoot false and then added explicitly as
     * this frame's only child.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.smartlook_live_experience, this, false)

        viewFlipper = view.findViewById(R.id.viewFlipper)
        viewFlipper.apply {
            // Each later change of displayedChild slides the new child down and the old one up.
            setInAnimation(context, R.anim.smartlook_slide_down)
            setOutAnimation(context, R.anim.smartlook_slide_up)
        }

        background = view.findViewById(R.id.background)
        background.clearAnimation()

        spotInLine = view.findViewById(R.id.spotInLineView)
        val spotInlineDurationTime = TimeUtils.smartLookSpotInLimeTime
        // Gives the waiting view its wait duration before it is shown.
        spotInLine.spotInLineWaitTime = spotInlineDurationTime

        acceptView = view.findViewById(R.id.acceptView)
        missedCallView = view.findViewById(R.id.missedCallView)
        agentView = view.findViewById(R.id.agentView)
        smartlookVibration = SmartlookVibration(context)
        addView(view)
    }

    /**
     * This method will change the view shown within the Smartlook.
     * @param smartLookView The enum for the current smartlook view to be shown
     */
    fun changeView(smartLookView: SmartLookViews) {
        when (smartLookView) {
            SmartLookViews.SPOT_IN_LINE -> {
                // In the waiting state, tapping the dim area minimizes the waiting view. The
                // displayed child is not set here, because initializePolling calls this right
                // after the flipper is first shown, when child 0 is already displayed.
                background.setOnClickListener { spotInLine.minimize() }
                spotInLine.resizeViewCallback = (object : ResizeViewCallback {

                    // While minimized, the waiting view gets a floating touch listener. When it is
                    // restored, that listener is removed so touches go back to normal handling.
                    override fun onViewResizeFinished(isMinimized: Boolean) {
                        if (isMinimized) {
                            spotInLine.setOnTouchListener(SmartLookFloatingViewOnTouchListener(viewFlipper))
                            agentPollerEventListener?.onWindowSizeChange(isMinimized)
                        } else {
                            spotInLine.setOnTouchListener(null)
                            agentPollerEventListener?.onWindowSizeChange(isMinimized)
                        }
                    }

                    // The fade starts together with the resize instead of waiting for it to
                    // finish.
                    override fun onViewResizeStarted(isMinimizing: Boolean) {
                        if (isMinimizing) {
                            hideBackground()
                        } else {
                            showBackground()
                        }
                    }
                })
            }
            SmartLookViews.AGENT_ACCEPT -> {
                // Clears the poller listener and the waiting view's drag handling, so nothing from
                // the waiting state reacts once acceptance begins.
                agentPollerEventListener = null
                spotInLine.setOnTouchListener(null)
                if (spotInLine.isMinimized) {
                    // When minimized, the waiting view is first restored. The flip is then posted
                    // to the main looper so it runs on a later message, after the maximize
                    // completion callback has returned. This branch does not call showBackground
                    // itself.
                    spotInLine.maximize {
                        Handler().post {
                            viewFlipper.displayedChild = SmartLookViews.AGENT_ACCEPT.id
                        }
                        // An empty listener still makes the background clickable, so taps on the
                        // dim area are taken by it and do nothing.
                        background.setOnClickListener {  }
                    }
                } else {
                    viewFlipper.displayedChild = SmartLookViews.AGENT_ACCEPT.id
                    this.showBackground()
                    background.setOnClickListener {  }
                }
            }
            SmartLookViews.CALL_MISSED -> {
                val activity = ConvoUIUtil.getForegroundActivity()
                // Asks the foreground activity, if there is one, to dismiss the dialog with this
                // id. When there is no foreground activity, the call is skipped.
                activity?.dismissFragmentDialog(1091)
                viewFlipper.displayedChild = SmartLookViews.CALL_MISSED.id
                showBackground()
                // Tapping the dim area here hides the whole panel at once, without waiting for the
                // delayed hide.
                background.setOnClickListener { hideLastViewWithAnimation() }
            }
            SmartLookViews.VIEW_AGENT -> {
                // Stops the accept view's animation before leaving it, so its timer cannot fire
                // after the agent is connected.
                acceptView.disableAnimation()
                viewFlipper.displayedChild = SmartLookViews.VIEW_AGENT.id
                hideBackground()
                agentView.setResizeViewCallback(object : ResizeViewCallback {

                    override fun onViewResizeStarted(isMinimizing: Boolean) {}

                    override fun onViewResizeFinished(isMinimized: Boolean) {
                        if (isMinimized) {
                            agentView.setOnTouchListener(SmartLookFloatingViewOnTouchListener(viewFlipper))
                        } else {
                            agentView.setOnTouchListener(null)
                        }
                        // The agent view is enabled only while minimized. Each finished resize
                        // also sends a minimize or maximize analytics event.
                        agentView.isEnabled = isMinimized
                        beaconWindowChange(isMinimized)
                    }
                })
            }
        }
    }

    /**
     * Slides the flipper down and fades in the background only when that slide ends. The result is
     * stored in View's animation property before the animation starts.
     */
    private fun showFirstViewWithAnimation() {
        animation = AnimationUtils.loadAnimation(this.context, R.anim.smartlook_slide_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                showBackground()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        viewFlipper.startAnimation(animation)
    }

    private fun hideLastViewWithAnimation() {
        // The background is faded out only when leaving the missed-call view. From other states it
        // is left as it is.
        if (viewFlipper.displayedChild == SmartLookViews.CALL_MISSED.id) hideBackground()
        animation = AnimationUtils.loadAnimation(this.context, R.anim.smartlook_slide_up)
        // The whole Smartlook is hidden and animated out, not only the displayed child.
        this.visibility = View.GONE
        this.startAnimation(animation)
    }

    /**
     * Sets the view to VISIBLE before fading it in, so the fade is seen from the current alpha.
     * animate() returns the view's single property animator, so setListener replaces any pending
     * hide listener, and an interrupted fade-out cannot set GONE after this show starts.
     */
    private fun showBackground() {

        // Returning early avoids restarting the fade-in while the background is already fully shown.
        if (background.visibility == View.VISIBLE && background.alpha == BACKGROUND_DEFAULT_ALPHA_VALUE) {
            // Example: a background at VISIBLE with alpha 0.7 returns here. A background at alpha
            // 0.3 that is partway through a fade-out is faded back up to 0.7 over 250 ms.
            return
        }

        background.visibility = View.VISIBLE
        background.animate()
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    background.visibility = View.VISIBLE
                }
            }).alpha(BACKGROUND_DEFAULT_ALPHA_VALUE).duration = BACKGROUND_FADE_ANIMATION_DURATION

    }

    /**
     * Fades alpha to 0 over 250 ms and sets GONE only when the animation ends. Until then the
     * background stays visible and still takes clicks.
     */
    private fun hideBackground() {
        background.animate()
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    background.visibility = View.GONE
                }
            }).alpha(BACKGROUND_ZERO_ALPHA_VALUE).duration = BACKGROUND_FADE_ANIMATION_DURATION
    }

    /**
     * Verify if the spot in line view is the one displayed by the [ViewFlipper].
     * @return true if it is displayed, otherwise false.
     */
    override fun isPollerViewMaximized(): Boolean {
        return viewFlipper.displayedChild == SmartLookViews.SPOT_IN_LINE.id
    }

    override fun handleAgentReadyAfterPolling(agentReadyListener: () -> Unit) {
        // Calls the listener right away on the calling thread. This view adds no extra step before
        // the agent-ready handling.
        agentReadyListener()
    }

    /**
     * This method will minimize the poller view.
     */
    override fun minimizePollerView() {
        spotInLine.minimize()
    }

    /**
     * This method will initialize the SmartLook by setting up the AgentPoller listener and showing the SPOT_IN_LINE view.
     * @param agentPollerEventListener The callback for the AgentPoller events
     */
    override fun initializePolling(agentPollerEventListener: SmartLookExperience.AgentPollerEventListener) {
        // The listener is stored before changeView runs, so the resize callback installed there
        // can forward onWindowSizeChange. The waiting view also gets it as its own listener.
        this.agentPollerEventListener = agentPollerEventListener
        spotInLine.spotInLineListener = agentPollerEventListener
        // The slide-in starts before the SPOT_IN_LINE wiring, and the background appears only
        // after the slide ends.
        showFirstViewWithAnimation()
        changeView(SmartLookViews.SPOT_IN_LINE)
    }

    /**
     * This method will start vibration and the Accept Panel timer.
     * On time-out the missed call view is shown and hidden again after a short delay.
     * @param agentReadyTimerListener The timer callback
     */
    override fun startAgentAcceptTimer(agentReadyTimerListener: SmartLookExperience.AgentAcceptViewTimerListener) {
        startVibration()
        // Wraps the caller's listener instead of passing it through. On time-out, vibration stops
        // and the missed-call view appears at once, and the caller is notified only about 3000 ms
        // later, together with the hide. Remaining-time updates are dropped and not forwarded.
        acceptView.startAnimation(object : SmartLookExperience.AgentAcceptViewTimerListener {
            override fun onHandleTimeOutEvent() {
                stopVibration()
                changeView(SmartLookViews.CALL_MISSED)
                Handler().postDelayed({
                    hideLastViewWithAnimation()
                    agentReadyTimerListener.onHandleTimeOutEvent()
                }, MISSED_CALL_TIME_OUT)
            }

            override fun onSetRemainingTime(remainingTime: Double) {}
        })
    }

    override fun handleAgentAcceptEvent(event: Int) {}

    override fun onAgentAcceptBackground() {
        // Vibration stops when the accept stage goes to the background, and
        // onAgentAcceptForeground starts it again.
        stopVibration()
    }

    override fun onAgentAcceptForeground() {
        startVibration()
        // Vibration restarts even when the accept view is already shown. Only the view change is
        // skipped, so its listeners are not reset.
        if (viewFlipper.displayedChild == SmartLookViews.AGENT_ACCEPT.id) {
            return
        }
        changeView(SmartLookViews.AGENT_ACCEPT)
    }

    /**
     * This method will initialize the AgentAccept view.
     * @param agentAcceptViewEventListener The callback for the AgentAccept view events
     * @param expertProfile The expert profile data
     */
    override fun initializeAgentAcceptView(agentData: AgentPollerResponse, agentAcceptViewEventListener: SmartLookExperience.AgentAcceptViewEventListener, expertProfile: ExpertProfile?) {
        acceptView.agentAcceptViewEventListener = agentAcceptViewEventListener
        // The profile is given to both the accept and agent views, so the connected view already
        // has it before showAgentConnectedView flips to it.
        assignExpertProfile(expertProfile)
        changeView(SmartLookViews.AGENT_ACCEPT)
    }

    override fun onAgentAcceptPreActivityPaused() {}

    /**
     * This method will load the expert profile in the Agent Accept / Agent connected view
     * @param expertProfile The expert profile data
     */
    private fun assignExpertProfile(expertProfile: ExpertProfile?) {
        acceptView.expertProfile = expertProfile
        agentView.setExpertProfile(expertProfile)
    }

    /**
     * This method will show the AgentConnected view. It will replace the AgentAccept view.
     */
    override fun showAgentConnectedView() {
        stopVibration()
        changeView(SmartLookViews.VIEW_AGENT)
    }

    override fun onPollerForeground() {}

    /**
     * This method will initialize the AgentConnected view.
     * @param agentConnectedCallback The callback for the AgentConnected view events
     */
    override fun initializeAgentConnectedView(agentConnectedCallback: AgentConnectedCallback) {
        agentView.setAgentConnectedCallback(agentConnectedCallback)
    }

    /**
     * This method will handle the events that are from the AgentConnected view.
     * Based on the events for Glance the agentView will be updated to the respective states.
     * @param event The Glance incoming event
     */
    override fun handleAgentConnectedEvent(event: String) {
        // Only three Glance events change the agent view: child-session and screen-share start
        // show video, and call-connected shows the agent image. The cancel and session-ended
        // events, and any unknown string, leave the view as it is.
        when (event) {
            "EVENT_GLANCE_CHILD_SESSION_STARTED" -> {
                agentView.setAgentView(AgentView.AgentViewType.VIDEO)
            }
            "EVENT_GLANCE_CALL_CONNECTED" -> {
                agentView.setAgentView(AgentView.AgentViewType.AGENT_IMAGE)
            }
            "EVENT_GLANCE_CANCEL_CALL" -> {
            }
            "EVENT_GLANCE_SCREEN_SHARE_STARTED" -> {
                agentView.setAgentView(AgentView.AgentViewType.VIDEO)
            }
            "EVENT_GLANCE_SESSION_ENDED" -> {
            }
        }
    }

    /**
     * This method will start vibration.
     */
    override fun startVibration() {
        smartlookVibration.startVibration()
    }

    /**
     * This method will stop vibration .
     */
    override fun stopVibration() {
        smartlookVibration.stopVibration()
    }

    private fun beaconWindowChange(isMinimized: Boolean) {
        // Copies the base properties into a new map and adds the click details. For example, a
        // minimize publishes scope_area=smartlook, screen=connected_screen, ui_object=button and
        // ui_object_detail=minimize as a CLICKED event.
        val params = HashMap<String, Any>(createAnalyticProperties())
        params["ui_object"] = "button"
        if (isMinimized) {
            params["ui_object_detail"] = MINIMIZE_OBJECT_DETAIL
        } else {
            params["ui_object_detail"] = MAXIMIZE_OBJECT_DETAIL
        }
        TurboTaxUniversalApp.getInstance().eventPublisher.get().publish(BeaconConstants.EventType.CLICKED, params)
    }

    private fun createAnalyticProperties(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["scope_area"] = "smartlook"
        params["screen"] = "connected_screen"
        return params
    }

    /**
     * After a configuration change, a new floating touch listener is attached to whichever of the
     * waiting or agent views is shown and minimized. The accept and missed-call views, and any
     * maximized view, are left unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewFlipper.let { viewFlipper ->
            val displayedChild = viewFlipper.displayedChild
            if (displayedChild == SmartLookViews.SPOT_IN_LINE.id) {
                if (spotInLine.isMinimized) {
                    spotInLine.setOnTouchListener(SmartLookFloatingViewOnTouchListener(viewFlipper))
                }
            } else if (displayedChild == SmartLookViews.VIEW_AGENT.id) {
                if (agentView.isMinimized()) {
                    agentView.setOnTouchListener(SmartLookFloatingViewOnTouchListener(viewFlipper))
                }
            }
        }
    }

    companion object {
        const val RESIZE_ANIMATION_DURATION = 250L
        const val TRANSLATION_TO_ORIGINAL_ANIMATION_DURATION = 350L
        /**
         * 0 and 0.7 are the two alpha targets of the background fades. 0.7 also counts as fully
         * shown in showBackground's early return.
         */
        const val BACKGROUND_ZERO_ALPHA_VALUE = 0.0F
        const val BACKGROUND_DEFAULT_ALPHA_VALUE = 0.7F
        const val BACKGROUND_FADE_ANIMATION_DURATION = 250L

        /**
         * Time, in milliseconds, that the missed-call view stays up before the panel hides and the
         * timer caller is notified.
         */
        private const val MISSED_CALL_TIME_OUT = 3000L
        private const val MAXIMIZE_OBJECT_DETAIL = "maximize"
        private const val MINIMIZE_OBJECT_DETAIL = "minimize"
    }

}
