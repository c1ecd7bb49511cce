package com.intuit.turbotaxuniversal.convoui.smartLookFlow.live

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.model.ExpertProfile
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.AgentConnectedCallback
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.live.agentAvatar.CircularImageView

/**
 * The connected agent inside the live Smartlook: the expert's picture while only the voice call is
 * up, or the agent's video once the Glance session shows it ([AgentViewType]), with the expert's
 * name and the mute and hang-up buttons. A tap toggles between the full panel and the small
 * floating view; [ResizeViewCallback] hears about both ends of each change.
 */
class AgentView : FrameLayout {

    enum class AgentViewType {
        AGENT_IMAGE,
        VIDEO
    }

    private lateinit var agentImageView: CircularImageView
    private lateinit var agentVideoContainer: FrameLayout
    private lateinit var agentNameTextView: TextView
    private lateinit var buttonGroup: LinearLayout
    private lateinit var muteButton: Button
    private lateinit var endCallButton: Button

    private var resizeViewCallback: ResizeViewCallback? = null
    private var agentConnectedCallback: AgentConnectedCallback? = null
    private var minimized = false
    private var sessionMuted = false
    private var agentViewType = AgentViewType.AGENT_IMAGE

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL

        val media = FrameLayout(context)
        agentImageView = CircularImageView(context)
        agentImageView.setImageResource(R.drawable.triton_default_expert_img_notification)
        media.addView(agentImageView)
        agentVideoContainer = FrameLayout(context)
        agentVideoContainer.visibility = View.GONE
        media.addView(agentVideoContainer)
        content.addView(media)

        agentNameTextView = TextView(context)
        agentNameTextView.gravity = Gravity.CENTER
        content.addView(agentNameTextView)

        buttonGroup = LinearLayout(context)
        buttonGroup.orientation = LinearLayout.HORIZONTAL
        muteButton = Button(context)
        muteButton.setText(R.string.mute)
        muteButton.setOnClickListener { toggleMute() }
        buttonGroup.addView(muteButton)
        endCallButton = Button(context)
        endCallButton.setText(R.string.call_notification_hang_up_action)
        endCallButton.setOnClickListener { agentConnectedCallback?.endSession() }
        buttonGroup.addView(endCallButton)
        content.addView(buttonGroup)

        addView(content)
        // Enabled only while minimized (the live experience sets it), so a tap on the floating
        // view brings the full panel back.
        isEnabled = false
        setOnClickListener { if (minimized) maximize() }
        agentImageView.setOnClickListener { if (!minimized) minimize() else maximize() }
    }

    /**
     * Shows the expert's picture or the agent's video.
     */
    fun setAgentView(type: AgentViewType) {
        agentViewType = type
        agentImageView.visibility = if (type == AgentViewType.AGENT_IMAGE) View.VISIBLE else View.GONE
        agentVideoContainer.visibility = if (type == AgentViewType.VIDEO) View.VISIBLE else View.GONE
    }

    fun getAgentViewType(): AgentViewType = agentViewType

    /**
     * The container the agent's video view goes in.
     */
    fun getAgentVideoContainer(): FrameLayout = agentVideoContainer

    fun setExpertProfile(expertProfile: ExpertProfile?) {
        agentNameTextView.text = expertProfile?.firstName
    }

    fun setResizeViewCallback(callback: ResizeViewCallback?) {
        resizeViewCallback = callback
    }

    fun setAgentConnectedCallback(callback: AgentConnectedCallback?) {
        agentConnectedCallback = callback
    }

    fun isMinimized(): Boolean = minimized

    private fun toggleMute() {
        sessionMuted = !sessionMuted
        if (sessionMuted) {
            agentConnectedCallback?.muteSession()
            muteButton.setText(R.string.unmute)
        } else {
            agentConnectedCallback?.unMuteSession()
            muteButton.setText(R.string.mute)
        }
    }

    /**
     * Shrinks to the floating picture or video: the name and the buttons are hidden.
     */
    fun minimize() {
        if (minimized) return
        resizeViewCallback?.onViewResizeStarted(true)
        agentNameTextView.visibility = View.GONE
        buttonGroup.visibility = View.GONE
        minimized = true
        resizeViewCallback?.onViewResizeFinished(true)
    }

    /**
     * Back to the full panel, at the place it was laid out (any drag offset is dropped).
     */
    fun maximize() {
        if (!minimized) return
        resizeViewCallback?.onViewResizeStarted(false)
        translationX = 0f
        translationY = 0f
        agentNameTextView.visibility = View.VISIBLE
        buttonGroup.visibility = View.VISIBLE
        minimized = false
        resizeViewCallback?.onViewResizeFinished(false)
    }
}
