/*
 * A floating agent bubble for a support session, with a button group for mute, pause or resume,
 * and end call. init inflates the layout, finds the child views, preloads icons and labels, starts
 * a ring animation, and wires the click and touch listeners. Outside code moves the view through
 * its states by calling setConnectedView, setSessionConnectedView, revealAgentView and
 * coverAgentView, and the user's choices go back out through agentConnectedCallback. Most
 * visibility changes are posted to a main-looper Handler, so several flags change only when those
 * runnables run. The bubble can be dragged within the screen, and a tap toggles the button group,
 * which sits below the bubble or above it when there is no room below.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.AgentConnectedCallback

import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AgentConnectedView : FrameLayout {

    private lateinit var mRootView : RelativeLayout
    private lateinit var mAgentLayout: FrameLayout
    private lateinit var mCancelButtonGroupLayout: LinearLayout
    private lateinit var mCancelButton: Button
    private lateinit var mButtonGroupLayout: LinearLayout
    private lateinit var muteUnmuteButton: Button
    private lateinit var playPauseButton: Button
    private lateinit var endCallButton: Button
    private lateinit var unmuteText: String
    private lateinit var muteText : String
    private var unmuteIcon: Drawable? = null
    private  var muteIcon: Drawable? = null
    /**
     * Taken from the app's appSize at init (index 0 is width, index 1 is height); used to clamp
     * dragging and to pick which side of the bubble the buttons go on.
     */
    private var screenWidth = 0f
    private var screenHeight = 0f
    private var agentLayoutWidth = 0
    private var agentLayoutHeight = 0
    private var agentLayoutMarginTop = 0
    private var agentLayoutMarginRight = 0
    private var buttonGroupHeight = 0
    /**
     * Records which side of the bubble the group is on; reverseButtonSequence runs each time this
     * flips, so the child order of the group always matches the current side.
     */
    private var buttonsBelow = true
    private lateinit var mConnectingView: FrameLayout
    private lateinit var mVoiceConnectedView: FrameLayout
    private lateinit var mPausedCoverLayout: FrameLayout
    private lateinit var mScreenSharedCoverLayout: FrameLayout
    private var pauseIcon: Drawable? = null
    private var resumeIcon: Drawable? = null
    private lateinit var pauseText: String
    private lateinit var resumeText: String
    /**
     * Both session flags are written inside posted runnables, so they change only after the
     * matching UI update runs; the click handlers read them to decide which way to toggle.
     */
    private var sessionMuted = false
    private var sessionPaused = false
    private var uiHandler: Handler? = null
    /**
     * Only setSessionConnectedView sets this to true; coverAgentView shows the screen-shared cover
     * only while it is true.
     */
    private var isScreenShared = false
    /**
     * Read by pause and resume to decide whether the screen-shared cover should be shown.
     */
    private var agentCameraOn = false
    private var viewsInitialized = false
    /**
     * Drag threshold in pixels, scaled by dpiRatio; for example a ratio of 2 means the finger must
     * move more than 20 px before a press turns into a drag.
     */
    private val MOVE_THRESHOLD = 10 * TurboTaxUniversalApp.getInstance().dpiRatio
    /**
     * Milliseconds, compared against Calendar time differences in onTouch; a release within this
     * time counts as a tap.
     */
    private val MIN_LONG_CLICK_DURATION = 300
    private val AUTO_HIDE_BUTTONS_TIMER = 3000
    /**
     * Every toggle and every drag start removes this runnable, so a pending auto-hide never fires
     * after the user has already acted.
     */
    private val autoHideButtonsRunnable = Runnable {
        toggleButtonsVisibility() // Start the button group hide cycle
    }
    private var mProgressBarBackground: ImageView? = null
    private var mRingRotateAnimation: Animation? = null
    var agentConnectedCallback: AgentConnectedCallback? = null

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
     * All three constructors call this method. The layout is inflated with attachToRoot false and
     * then added by hand.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.smartlook_glance_agent_connected_view, this, false)
        this.addView(layout)

        // Created before setConnectingView runs; otherwise its posted runnable would be skipped by
        // the null-safe call.
        uiHandler = Handler(Looper.getMainLooper())

        mRootView = layout.findViewById(R.id.glance_root_layout)
        mAgentLayout = mRootView.findViewById(R.id.agent_layout)
        mCancelButtonGroupLayout = mRootView.findViewById(R.id.glance_connecting_button_group)
        mCancelButton = mCancelButtonGroupLayout.findViewById(R.id.glance_cancel_connecting_button)
        mButtonGroupLayout = mRootView.findViewById(R.id.button_group)
        muteUnmuteButton = mButtonGroupLayout.findViewById(R.id.mute_unmute_button)
        playPauseButton = mButtonGroupLayout.findViewById(R.id.play_pause_button)
        endCallButton = mButtonGroupLayout.findViewById(R.id.end_call_button)

        unmuteIcon = ContextCompat.getDrawable(context, R.drawable.glance_unmute_icn)
        unmuteText = context.getString(R.string.glance_session_mute_btn_text_unmute)
        // If getDrawable returned null, the safe call skips the whole setBounds call, including
        // its arguments, so the !! in the arguments is never evaluated on null. Setting bounds to
        // the intrinsic size lets the icon be drawn at its natural size.
        unmuteIcon?.setBounds(0, 0, unmuteIcon!!.intrinsicWidth, unmuteIcon!!.intrinsicHeight)

        muteIcon = ContextCompat.getDrawable(context, R.drawable.glance_mute_icn)
        muteText = context.getString(R.string.glance_session_mute_btn_text_mute)
        muteIcon?.setBounds(0, 0, muteIcon!!.intrinsicWidth, muteIcon!!.intrinsicHeight)

        resumeIcon = ContextCompat.getDrawable(context, R.drawable.sos_post_play_icn)
        resumeText = context.getString(R.string.glance_session_pause_btn_text_resume)
        resumeIcon?.setBounds(0, 0, resumeIcon!!.intrinsicWidth, resumeIcon!!.intrinsicHeight)

        pauseIcon = ContextCompat.getDrawable(context, R.drawable.glance_pause_icn)
        pauseText = context.getString(R.string.glance_session_pause_btn_text_pause)
        pauseIcon?.setBounds(0, 0, pauseIcon!!.intrinsicWidth, pauseIcon!!.intrinsicHeight)

        mConnectingView = mAgentLayout.findViewById(R.id.connecting_cover_layout)
        mVoiceConnectedView = mAgentLayout.findViewById(R.id.voice_connected_cover_layout)
        mPausedCoverLayout = mAgentLayout.findViewById(R.id.paused_cover_layout)
        mScreenSharedCoverLayout = mAgentLayout.findViewById(R.id.screen_shared_cover_layout)

        // Only posts visibility changes, so it does not need the dimensions read below.
        setConnectingView()

        val appSize = TurboTaxUniversalApp.getInstance().appSize

        screenWidth = appSize.get(0)
        screenHeight = appSize.get(1)

        // Each dimension is truncated to an int pixel value. These values drive the clamping in
        // setAgentViewPosition and the placement in resetButtonGroup.
        agentLayoutWidth =
            context.resources.getDimension(R.dimen.glance_agent_bubble_width).toInt()
        agentLayoutHeight =
            context.resources.getDimension(R.dimen.glance_agent_bubble_height).toInt()
        agentLayoutMarginTop =
            context.resources.getDimension(R.dimen.glance_agent_bubble_margin_top).toInt()
        agentLayoutMarginRight =
            context.resources.getDimension(R.dimen.glance_agent_bubble_margin_end).toInt()
        buttonGroupHeight = context.resources.getDimension(R.dimen.glance_buttons_height).toInt()

        mProgressBarBackground = mAgentLayout.findViewById<ImageView>(R.id.progress_bar_background)
        // The ring starts spinning right away. The attach listener below starts it again after a
        // detach has cleared it.
        mRingRotateAnimation =
            AnimationUtils.loadAnimation(context, R.anim.convo_ui_ring_rotate).also {
                mProgressBarBackground?.startAnimation(
                    it
                )
            }

        mProgressBarBackground?.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Checking for an existing animation first keeps a spin that is already running
                // from being restarted on every attach.
                if (v.animation == null) {
                    v.startAnimation(mRingRotateAnimation)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.clearAnimation()
            }
        })

        InstrumentationCallbacks.setOnClickListenerCalled(mCancelButton, View.OnClickListener {
            agentConnectedCallback?.cancelCall()
        })

        // Each control first calls toggleButtonsVisibility, which hides the group and cancels the
        // auto-hide, and then changes the session state.
        InstrumentationCallbacks.setOnClickListenerCalled(muteUnmuteButton, OnClickListener {
            toggleButtonsVisibility()

            if (sessionMuted) {
                unmuteSession()
            } else {
                muteSession()
            }
        })

        InstrumentationCallbacks.setOnClickListenerCalled(playPauseButton, OnClickListener {
            toggleButtonsVisibility()

            if (sessionPaused) {
                resumeSession()
            } else {
                pauseSession()
            }
        })

        InstrumentationCallbacks.setOnClickListenerCalled(endCallButton, OnClickListener {
            toggleButtonsVisibility()
            agentConnectedCallback?.endSession()
        })

        // Handles both dragging the bubble and tapping it; see AgentViewOnTouchListener.
        val agentViewOnTouchListener = AgentViewOnTouchListener()
        mAgentLayout.setOnTouchListener(agentViewOnTouchListener)

        viewsInitialized = true
    }

    /**
     * Clears the screen-shared flag under the lock and posts the view changes to the main thread:
     * the control buttons are hidden and only the cancel button and connecting cover are shown.
     */
    @Synchronized
    private fun setConnectingView() {
        isScreenShared = false

        uiHandler?.post(Runnable {
            mButtonGroupLayout.visibility = View.GONE
            mCancelButtonGroupLayout.visibility = View.VISIBLE
            mConnectingView.visibility = View.VISIBLE
        })
    }

    @Synchronized
    fun setConnectedView() {
        // Voice-connected state: the controls replace the cancel button, and pause stays disabled
        // until setSessionConnectedView enables it.
        isScreenShared = false
        if (mRootView != null) {
            uiHandler?.post(Runnable {
                mCancelButtonGroupLayout.visibility = View.GONE
                mConnectingView.visibility = View.GONE
                mButtonGroupLayout.visibility = View.VISIBLE
                mVoiceConnectedView.visibility = View.VISIBLE
                playPauseButton.isEnabled = false
            })

            // After AUTO_HIDE_BUTTONS_TIMER (3000 ms) the buttons that were just shown are hidden
            // again through the usual toggle path, unless they were toggled in the meantime.
            uiHandler?.postDelayed(autoHideButtonsRunnable, AUTO_HIDE_BUTTONS_TIMER.toLong())
        }
    }

    /**
     * Hides the screen-shared cover unless the session is paused, and records that the agent
     * camera is on so that pause and resume leave the cover alone.
     */
    @Synchronized
    fun revealAgentView() {
        viewsInitialized = true
        if (viewsInitialized && !sessionPaused) {
            uiHandler?.post(Runnable { mScreenSharedCoverLayout.visibility = View.GONE })
        }
        agentCameraOn = true
    }

    /**
     * The bubble is made unclickable here, and it becomes clickable again only inside the
     * runnables posted by startButtonAnimations, so taps during that 500 ms window are ignored.
     * When the group is hidden it is placed again before being shown.
     */
    private fun toggleButtonsVisibility() {
        uiHandler?.removeCallbacks(autoHideButtonsRunnable)
        mAgentLayout.isClickable = false

        if (mButtonGroupLayout.visibility == View.GONE) {
            resetButtonGroup()
        }

        startButtonAnimations()
    }

    /**
     * Example: bubble y 1500, bubble height 200, group height 150, screen height 1800; 1500 + 200
     * + 150 = 1850 > 1800, so the group moves above the bubble and its order is reversed if it was
     * below.
     */
    private fun resetButtonGroup() {
        if (mAgentLayout.y + agentLayoutHeight + buttonGroupHeight > screenHeight) {
            if (buttonsBelow) {
                reverseButtonSequence()
            }
            repositionButtonGroup(false)
            buttonsBelow = false
        } else if (mAgentLayout.y + agentLayoutHeight + buttonGroupHeight <= screenHeight) {
            if (!buttonsBelow) {
                reverseButtonSequence()
            }
            repositionButtonGroup(true)
            buttonsBelow = true
        }
    }

    /**
     * Turns the child order around; for example [mute, play, end] becomes [end, play, mute],
     * because child 2 is added at index 0, child 1 at index 1 and child 0 at index 2.
     */
    private fun reverseButtonSequence() {
        val buttonCount = mButtonGroupLayout.childCount
        val buttonViews = arrayOfNulls<View>(buttonCount)

        for (i in 0 until buttonCount) {
            buttonViews[i] = mButtonGroupLayout.getChildAt(i)
        }

        mButtonGroupLayout.removeAllViews()

        for (i in buttonCount - 1 downTo 0) {
            mButtonGroupLayout.addView(buttonViews[i], buttonCount - 1 - i)
        }
    }

    /**
     * The group is removed from the root and added back at the end of its children, with its left
     * edge and y set to line up with the bubble.
     */
    private fun repositionButtonGroup(below: Boolean) {
        mRootView.removeView(mButtonGroupLayout)
        mButtonGroupLayout.left = mAgentLayout.left

        if (below) {
            mButtonGroupLayout.y = mAgentLayout.y + agentLayoutHeight
        } else {
            // Above the bubble: shifted up by the group's own height so its bottom edge meets the
            // bubble's top.
            mButtonGroupLayout.y = mAgentLayout.y - buttonGroupHeight
        }

        mRootView.addView(mButtonGroupLayout)
    }

    /**
     * The show-or-hide direction is fixed from the group's visibility when this method is called;
     * the later runnables do not check it again.
     */
    private fun startButtonAnimations() {
        val reveal = mButtonGroupLayout.visibility == View.GONE
        val buttons: Array<Button> =
            if (mButtonGroupLayout.visibility != View.GONE) {
                arrayOf(endCallButton, playPauseButton, muteUnmuteButton)
            } else {
                arrayOf(muteUnmuteButton, playPauseButton, endCallButton)
            }

        for (i in buttons.indices) {
            // Every button is posted with the same 500 ms delay, and each runnable shows or hides
            // its button and the whole group according to the group's state when the pass began.
            uiHandler?.postDelayed(Runnable {
                val button = buttons[i]

                // Runs 500 ms after the toggle and ends the unclickable window that
                // toggleButtonsVisibility started.
                mAgentLayout.isClickable = true

                if (!reveal) {
                    button.visibility = View.GONE
                    mButtonGroupLayout.visibility = View.GONE
                } else {
                    button.visibility = View.VISIBLE
                    mButtonGroupLayout.visibility = View.VISIBLE
                }
            }, 500L)
        }
    }

    /**
     * Once unmuted, the button shows the mute icon and text so that its next press mutes. The
     * callback runs on the main thread, and the flag changes after it.
     */
    private fun unmuteSession() {
        uiHandler?.post(
            Runnable {
                muteUnmuteButton.setCompoundDrawablesWithIntrinsicBounds(muteIcon, null, null, null)
                muteUnmuteButton.text = muteText
                agentConnectedCallback?.unMuteSession()
                sessionMuted = false
            }
        )
    }

    /**
     * The mirror of unmuteSession: the button switches to the unmute icon and text and
     * sessionMuted becomes true.
     */
    private fun muteSession() {
        uiHandler?.post(
            Runnable {
                muteUnmuteButton.setCompoundDrawablesWithIntrinsicBounds(
                    unmuteIcon,
                    null,
                    null,
                    null
                )
                muteUnmuteButton.text = unmuteText
                agentConnectedCallback?.muteSession()
                sessionMuted = true
            }
        )
    }

    /**
     * Unlike pauseSession, the callback here runs at once on the calling thread and passes the
     * current mute state, before the UI update is posted.
     */
    private fun resumeSession() {
        agentConnectedCallback?.resumeSession(sessionMuted)
        uiHandler?.post(
            Runnable {
                mVoiceConnectedView?.visibility = View.GONE
                playPauseButton.setCompoundDrawablesWithIntrinsicBounds(pauseIcon,null,null,null)
                playPauseButton.text = pauseText
                mPausedCoverLayout?.visibility = View.GONE
                sessionPaused = false

                // With the camera off, the screen-shared cover comes back on resume, because
                // pauseSession hid it.
                if (!agentCameraOn) {
                    mScreenSharedCoverLayout?.visibility = View.VISIBLE
                }

                muteUnmuteButton.isEnabled = true
            }

        )
    }

    /**
     * Mute is disabled while paused, and mute is enabled again on resume. When the camera is off,
     * the screen-shared cover is hidden so the paused cover is what shows.
     */
    private fun pauseSession() {
        uiHandler?.post(
            Runnable {
                mVoiceConnectedView?.visibility = View.GONE
                playPauseButton.setCompoundDrawablesWithIntrinsicBounds(resumeIcon, null, null, null)
                playPauseButton.text = resumeText
                mPausedCoverLayout?.visibility = View.VISIBLE
                sessionPaused = true
                muteUnmuteButton.isEnabled = false
                agentConnectedCallback?.pauseSession()

                if (!agentCameraOn) {
                    mScreenSharedCoverLayout?.visibility = View.GONE
                }
            }
        )
    }

    /**
     * dx and dy store the offset between the bubble's translation and the finger's raw position at
     * ACTION_DOWN, so the bubble follows the finger without jumping to it.
     */
    inner class AgentViewOnTouchListener : OnTouchListener {
        internal var moved = false
        internal var clicked = false
        private var dx = 0f
        private var dy = 0f
        private var clickStartTime: Long = 0

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Presses that start while the bubble is unclickable, such as during the
                    // button animation window, do not start a tap or a drag.
                    if (mAgentLayout.isClickable) {
                        clicked = true
                        moved = false
                        dx = mAgentLayout.translationX - event.rawX
                        dy = mAgentLayout.translationY - event.rawY
                        clickStartTime = Calendar.getInstance().timeInMillis
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Once moved is true, later moves skip the threshold check, so small motions
                    // keep dragging.
                    if (clicked && (moved || abs((event.rawX + dx) - mAgentLayout.translationX) > MOVE_THRESHOLD || abs((event.rawY + dy) - mAgentLayout.translationY) > MOVE_THRESHOLD)) {
                        // A drag hides the group at once, without the delayed toggle, and cancels
                        // the auto-hide.
                        if (mButtonGroupLayout.visibility != View.GONE) {
                            mButtonGroupLayout.visibility = View.GONE
                            uiHandler?.removeCallbacks(autoHideButtonsRunnable)
                        }

                        val newX = event.rawX + dx
                        val newY = event.rawY + dy

                        setAgentViewPosition(newX, newY)
                        moved = true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // A tap needs no drag and a release within MIN_LONG_CLICK_DURATION; clicked is
                    // reset only on this path.
                    if (clicked && !moved) {
                        val upTime = Calendar.getInstance().timeInMillis

                        // Released before the long-click duration, so treat it as a tap
                        if (upTime - clickStartTime < MIN_LONG_CLICK_DURATION) {
                            clicked = false
                            toggleButtonsVisibility()
                            view.performClick()
                        }
                    }

                    moved = false
                }

                else -> return false
            }
            return true
        }
    }

    /**
     * Clamps the requested translation. Example: screen width 1080, bubble width 200, right margin
     * 30: maxX is 230, so x is clamped to [-850, 30]. Height 1800, bubble height 200, top margin
     * 40, and a visible group of 150 below: maxY is 390, so y is clamped to [-40, 1410].
     */
    fun setAgentViewPosition(translationX: Float, translationY: Float) {
        val maxXPosition:Float = (agentLayoutWidth + agentLayoutMarginRight).toFloat()
        var maxYPosition:Float = (agentLayoutHeight + agentLayoutMarginTop).toFloat()

        if (buttonsBelow && mButtonGroupLayout.visibility != View.GONE) {
            maxYPosition += buttonGroupHeight.toFloat()
        }

        val newX2 = Math.max(-(screenWidth - maxXPosition), min(agentLayoutMarginRight.toFloat(),translationX))
        val newY2 = Math.min(screenHeight - maxYPosition, max(-agentLayoutMarginTop.toFloat(),translationY))

        mAgentLayout.translationX = newX2
        mAgentLayout.translationY = newY2
        mButtonGroupLayout.translationX = newX2

        // When the group is above the bubble, its translation is offset by the bubble and group
        // heights from the bubble's own translation.
        if (buttonsBelow) {
            mButtonGroupLayout.translationY = newY2
        } else {
            mButtonGroupLayout.translationY = newY2 - agentLayoutHeight - buttonGroupHeight
        }
    }

    /**
     * Posts the screen-shared cover only when screen sharing is active and the session is not
     * paused, and records that the agent camera is off.
     */
    @Synchronized
    fun coverAgentView() {
        if (viewsInitialized && !sessionPaused) {
            uiHandler?.post(Runnable {
                if (isScreenShared && mScreenSharedCoverLayout != null) {
                    mScreenSharedCoverLayout?.visibility = View.VISIBLE
                }
            })
        }
        agentCameraOn = false
    }

    /**
     * Marks the screen as shared, clears the voice-connected cover and enables pause, which
     * setConnectedView left disabled.
     */
    @Synchronized
    fun setSessionConnectedView() {
        isScreenShared = true

        uiHandler?.post(Runnable {
            mVoiceConnectedView.visibility = View.GONE
            playPauseButton.isEnabled = true
        })
    }
}
