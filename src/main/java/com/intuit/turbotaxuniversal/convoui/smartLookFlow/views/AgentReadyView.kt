/*
 * Shows a countdown for a ready agent. It inflates a layout, fades a placeholder image and bar out
 * in favour of the accept image and progress bar, and advances the bar by one second on each
 * CountDownTimer tick until the time runs out. Callers pass the remaining seconds through
 * setAgentData, which sets mMaxProgress and mRemainingTime, and then call startAgentReadyTimer,
 * which reports the remaining time and any timeout to its listener. Tapping the accept image sets
 * isTimerReversed, which halts tick updates and the timeout, rewinds the bar to zero and then
 * reports acceptance. The decline button reports straight to agentAcceptViewListener.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience.AgentAcceptViewEventListener
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience.AgentAcceptViewTimerListener
import com.intuit.turbotaxuniversal.logging.Logger

class AgentReadyView : FrameLayout {

    var agentAcceptViewListener: AgentAcceptViewEventListener? = null

    private var mAgentData: AgentPollerResponse? = null

    /**
     * Guards doAgentReadyAnimation so its body runs at most once per view. It is set before the
     * foreground check, so a first call made in the background also blocks every later call.
     */
    private var isWindowInitialized: Boolean = false
    private var isAgentWindowMaximized: Boolean = true
    private var mainFrame: LinearLayout? = null

    /**
     * Assigned in init, which every constructor calls, so it is set before any other method can
     * read it.
     */
    internal lateinit var mProgressBar: ProgressBar
    private var mProgressBarBackground: ImageView? = null
    private var ripple: RippleView? = null
    private var mAcceptImage: ImageView? = null
    private var initWaitingAcceptImage: ImageView? = null
    private var initProgressBar: ProgressBar? = null
    private var mAcceptCallIcon: ImageView? = null
    private var mAcceptText: TextView? = null
    private var mDeclineCall: Button? = null
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Both counts are in seconds. The bar itself works in units of seconds times
     * PROGRESS_MULTIPLE.
     */
    internal var mMaxProgress: Int = 0
    internal var mRemainingTime: Int = 0
    /**
     * True while an accept rewind runs. Timer ticks and the timeout do nothing while it is set.
     */
    internal var isTimerReversed = false

    private var countDownShakeAnimation: Animation? = null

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
     * The layout is inflated with attachToRoot false, and its views are looked up and wired before
     * the whole tree is added as this view's only child.
     */
    fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.smartlook_sos_agent_ready_view, this, false)
        mAcceptImage = view.findViewById(R.id.waiting_accept_image)
        mProgressBar = view.findViewById(R.id.waiting_accept_progress_bar)
        mProgressBarBackground = view.findViewById(R.id.waiting_accept_progress_bar_background)
        mAcceptCallIcon = view.findViewById(R.id.accept_call_image)
        mAcceptText = view.findViewById(R.id.accept_call_text)
        mAcceptText?.typeface = FontLibrary.getTypeface(TurboTaxUniversalApp.getInstance(), 10010)
        mDeclineCall = view.findViewById(R.id.decline_call_button)
        mDeclineCall?.typeface = FontLibrary.getTypeface(TurboTaxUniversalApp.getInstance(), 10010)
        ripple = view.findViewById(R.id.ripple)
        initWaitingAcceptImage = view.findViewById(R.id.waiting_accept_image_init)
        initProgressBar = view.findViewById(R.id.waiting_accept_progress_bar_init)
        countDownShakeAnimation = AnimationUtils.loadAnimation(context, R.anim.convo_ui_in_count_down_shake)

        setUpCallActionListeners()

        addView(view)
    }

    /**
     * Sets up the click listeners for decline/accept call actions
     */
    private fun setUpCallActionListeners() {
        mDeclineCall?.let {
            it.setOnClickListener {
                agentAcceptViewListener?.onDeclineCall()
            }
        }
        mAcceptImage?.let {
            it.setOnClickListener {
                animateAgentToAccept()
            }
        }
    }

    /**
     * Worked example: remainingTimeInSec 30.0 gives mRemainingTime = mMaxProgress = 30, so the
     * bar's max and secondaryProgress are both 3000. The secondary track is drawn full, and
     * primary progress fills from 0.
     */
    private fun setProgress() {
        var maxDelay = if (mMaxProgress > 0) mMaxProgress else mProgressBar.max
        // Agent data, when present, replaces the current max; otherwise the previous second count
        // (or the bar's initial max, if none was set before) is reused.
        maxDelay = if (mAgentData != null) mAgentData!!.remainingTimeInSec.toInt() else maxDelay
        mRemainingTime = maxDelay
        mMaxProgress = maxDelay

        mProgressBar.max = mMaxProgress * PROGRESS_MULTIPLE
        mProgressBar.secondaryProgress = mMaxProgress * PROGRESS_MULTIPLE
    }

    /**
     * Passing null keeps the previous second count, as explained in setProgress.
     */
    fun setAgentData(agentData: AgentPollerResponse?) {
        mAgentData = agentData
        setProgress()
    }

    /**
     * Only the countdown timer is cancelled. Running animations and the ripple are left as they
     * are.
     */
    fun stopBubble() {
        cancelTimerIfRunning()
    }


    /**
     * Nulling the field makes repeated calls no-ops and lets startAgentReadyTimer install a fresh
     * timer.
     */
    private fun cancelTimerIfRunning() {
        mCountDownTimer?.let {
            it.cancel()
            mCountDownTimer = null
        }
    }


    /**
     * Reverses the progress animation once the call is accepted, then notifies the listener.
     */
    private fun animateAgentToAccept() {
        isTimerReversed = true

        val remainingTime: Int =
                mAgentData?.let {
                    it.remainingTimeInSec.toInt()
                } ?: run {
                    mMaxProgress
                }

        val progress = mMaxProgress - remainingTime

        // Worked example: with mMaxProgress 30 and 10 seconds remaining, progress is 20, so the
        // bar animates from 2000 to 0 over 20 × 30 = 600 ms.
        val animation = ObjectAnimator.ofInt(mProgressBar, "progress", (progress * PROGRESS_MULTIPLE), 0)
        animation.duration = PROGRESS_REVERSE_TICK_TIME.toLong() * progress
        animation.interpolator = LinearInterpolator()
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // The listener receives the full second count, not the elapsed time. The flag is
            // cleared only after the callback.
            override fun onAnimationEnd(animation: Animator) {
                mProgressBar.progress = 0
                agentAcceptViewListener?.onAcceptCall(mMaxProgress)
                isTimerReversed = false
            }
            // A cancelled rewind never reaches onAnimationEnd, so it does not report acceptance
            // and leaves isTimerReversed true.
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animation.start()
    }

    /**
     * The ripple is attached to the accept image, while the shake runs on the separate call icon.
     */
    fun showVibrateAnimation() {
        ripple?.let {
            it.setRippleView(mAcceptImage)
            it.start()
        }

        mAcceptCallIcon?.startAnimation(countDownShakeAnimation)
    }

    /**
     * Only the ripple is stopped and hidden. The shake on mAcceptCallIcon is left running.
     */
    fun stopVibrateAnimation() {
        ripple?.let {
            it.clearAnimation()
            it.visibility = GONE
        }
    }

    /**
     * Does the same as stopVibrateAnimation for the ripple.
     */
    fun onPreActivityPaused() {
        ripple?.let {
            it.clearAnimation()
            it.visibility = GONE
        }
    }

    private fun doAgentReadyAnimation() {

        if (isWindowInitialized) {
            return
        } else {
            isWindowInitialized = true
        }

        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "$IDENTIFIER.doAgentReadyAnimation")

        val appInstance: TurboTaxUniversalApp = TurboTaxUniversalApp.getInstance()
        if (!appInstance.isAppInForeground) {
            Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "$IDENTIFIER.doAgentReadyAnimation, app is in background!!")
            return
        }

        // post defers the animations to the view's message queue, so they start after the current
        // pass on the UI thread.
        post {
            val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.convo_ui_in_init_fade_in)
            val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.convo_ui_in_init_fade_out)

            if (!isAgentWindowMaximized) {
                val zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.convo_ui_in_init_zoom_in)
                mainFrame?.startAnimation(zoomInAnimation)
            }

            //change view
            initWaitingAcceptImage?.startAnimation(fadeOutAnimation)
            mAcceptImage?.startAnimation(fadeInAnimation)

            //change view
            initProgressBar?.startAnimation(fadeOutAnimation)
            mProgressBar.startAnimation(fadeInAnimation)

            //add rotate animation
            val animation = AnimationUtils.loadAnimation(context, R.anim.convo_ui_in_rotate)
            mAcceptImage?.startAnimation(animation)

            //add rotate animation
            val animationBackground = AnimationUtils.loadAnimation(context, R.anim.convo_ui_in_rotate)
            mProgressBarBackground?.startAnimation(animationBackground)

        }
    }

    /**
     * The order matters here: the accept flag is cleared so ticks count again, the one-time intro
     * runs, any old timer is cancelled, and with no time left the timeout fires at once without
     * starting a timer.
     */
    fun startAgentReadyTimer(agentReadyListener: AgentAcceptViewTimerListener) {

        isTimerReversed = false
        doAgentReadyAnimation()
        cancelTimerIfRunning()

        if (mRemainingTime <= 0) {
            agentReadyListener.onHandleTimeOutEvent()
            return
        }

        // Worked example: 30 remaining seconds give (30 + 2) × 1000 = 32000 ms with 1000 ms ticks.
        // Ticks beyond the count are ignored by the curtTime guard in onTick.
        val progressCountdownTime = ((mRemainingTime + 2) * PROGRESS_TICK_TIME).toLong()
        mCountDownTimer = object : CountDownTimer(progressCountdownTime, PROGRESS_TICK_TIME.toLong()) {
            var curtTime: Int

            init {
                // Starts at the seconds already elapsed. A fresh timer with 30 of 30 remaining
                // starts at 0.
                this.curtTime = mMaxProgress - mRemainingTime
            }

            override fun onTick(millisUntilFinished: Long) {
                // Each accepted tick animates the bar one second forward over 1000 ms and then
                // reports the seconds left. For example, the first tick from curtTime 0 reports
                // 29.0.
                if (!isTimerReversed && this.curtTime <= mMaxProgress) {
                    Logger.d(Logger.Type.CONSOLE, "ChatFlow", "SmartLookAgentReadyStateStart onTick :: [" + this.curtTime + "," + mMaxProgress + "]")
                    val animation = ObjectAnimator.ofInt(mProgressBar, "progress", (this.curtTime - 1) * PROGRESS_MULTIPLE, this.curtTime * PROGRESS_MULTIPLE)
                    animation.duration = 1000 // 1 second
                    animation.interpolator = LinearInterpolator()
                    animation.start()
                    this.curtTime++
                    agentReadyListener.onSetRemainingTime((mMaxProgress - this.curtTime).toDouble())
                }
            }

            // After an accept tap the timeout is suppressed, so only the rewind's onAcceptCall
            // reaches a listener.
            override fun onFinish() {
                if (!isTimerReversed) {
                    agentReadyListener.onHandleTimeOutEvent()
                }
            }

        }
        mCountDownTimer?.start()
    }

    companion object {
        private const val IDENTIFIER = "SmartLookAgentReadyState"
        /**
         * Seconds are multiplied by this value so that each one-second animation moves the bar
         * through 100 units.
         */
        private const val PROGRESS_MULTIPLE = 100
        private const val PROGRESS_TICK_TIME = 1000
        private const val PROGRESS_REVERSE_TICK_TIME = 30
    }
}
