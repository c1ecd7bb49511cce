package com.intuit.turbotaxuniversal.convoui.smartLookFlow.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience.AgentPollerEventListener

/**
 * @class AgentPollerView - this class will help as to view the agent and all the related information.
 */
class AgentPollerView : FrameLayout {

    //waiting framelayout
    private var waitingFrame: FrameLayout?= null
    //waiting inner framelayout
    private var waitingInnerFrame: FrameLayout?=null
    //waiting frame image
    private var waitingImage: ImageView?=null
    //waiting frame text
    private var waitingTitle: TextView?=null
    /**
     * Body text; it is shown only while the view is maximized.
     */
    private var waitingText: TextView?=null
    /**
     * Tracks the state the last zoom reached. It is set only when a zoom ends, so a second tap
     * during a zoom picks the same direction again.
     */
    var isWindowMaximized = true
    //call frame
    private var cancelCallFrame: FrameLayout?=null
    private var cancelButton: Button?=null
    //agent poller event listener
    private var agentPollerEventListener: AgentPollerEventListener? = null
    //ripple view
    private var rippleView: RippleView?=null


    /**
     * [AgentPollerView] Constructor
     * @param context [Context]
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * [AgentPollerView] Constructor
     * @param context [Context]
     * @param attrs [AttributeSet]
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * [AgentPollerView] Constructor
     * @param context [Context]
     * @param attrs [AttributeSet?]
     * @param defStyleAttr Int
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * init() - here we actually initiate our view and layout for waiting agent or anything.
     * inflater - the layout inflater service
     * view - inflate our R.layout.smartlook_sos_agent_poller_view
     * addView - of view.
     *
     * waitingFrame - framelayout in which our waiting image, text will come
     * waitingInnerFrame - inner layout of our waiting framelayout
     * waitingImage - our image it self
     * waitingTitle - title of heading
     * waitingText = body of our message
     * cancelCallFrame - framelayout in which our call options are there.
     * cancelButton - button to cancel the call.
     * rippleView - animation ripple view object.
     * cancelButton.setOnClickListener - notifies the listener that the call is cancelled
     * startOuterRingAnimation - animation ring rotation.
     * registerAgentPollerEvents() - register the event will happen.
     *
     */
    fun init(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.smartlook_sos_agent_poller_view,
            this,
            false
        )
        // Inflated with attachToRoot false and then added by hand, so the inflated layout is a
        // child of this FrameLayout.
        addView(view)

        waitingFrame = view.findViewById<FrameLayout>(R.id.waiting_outer_frame)
        waitingInnerFrame = view.findViewById(R.id.waiting_inner_frame)
        // The image, title and text are looked up inside waitingFrame, so they stay null if the
        // layout puts them elsewhere; the ?. calls below then do nothing.
        waitingImage = waitingFrame?.findViewById(R.id.waiting_image)
        waitingTitle = waitingFrame?.findViewById(R.id.waiting_title)
        waitingText = waitingFrame?.findViewById(R.id.waiting_text)
        cancelCallFrame = view.findViewById(R.id.cancel_call_frame)
        cancelButton = view.findViewById(R.id.cancel_call)
        rippleView = view.findViewById(R.id.ripple)
        // Taps before a listener is registered are dropped, because the listener is null until
        // then.
        cancelButton?.setOnClickListener {
            agentPollerEventListener?.onCancelCall()
        }
        startOuterRingAnimation()
        registerAgentPollerEvents()
    }

    /**
     *
     * waitingFrame - clicking it toggles the agent view between minimized and maximized.
     *
     */
    private fun registerAgentPollerEvents(){
        waitingFrame?.setOnClickListener{
            if(isWindowMaximized)
                doMinimizeAgentView()
            else
                doMaximizeAgentView()
        }
    }

    /**
     * registerAgentPollerEventListener() - we register the event listener.
     * @class SmartLookExperience - the class in which we have all the callbacks are there.
     * @param - listener of class SmartLookExperience.AgentPollerEventListener
     */
    fun registerAgentPollerEventListener(listener: AgentPollerEventListener) {
        agentPollerEventListener = listener
    }

    /**
     * startOuterRingAnimation()-
     * starts the rotation of the spinning ring inside waitingInnerFrame.
     *
     * AnimationUtils.loadAnimation() - loads the rotation animation for the spinning ring.
     *
     * ringView?.addOnAttachStateChangeListener - restarts the rotation when the ring is attached
     * again and clears it when detached.
     *
     */
    private fun startOuterRingAnimation() {
        val ringView: View? = waitingInnerFrame?.findViewById(R.id.waiting_spinning_ring)
        val spinning = AnimationUtils.loadAnimation(context, R.anim.convo_ui_ring_rotate)
        // The rotation starts at once. The attach listener below also restarts it after a detach,
        // since clearAnimation on detach removes it.
        ringView?.startAnimation(spinning)

        ringView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Skipped when an animation is still set, so it does not restart and jump back to
                // its start angle.
                if (view.animation == null) {
                    view.startAnimation(spinning)
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
                view.clearAnimation()
            }
        })
    }

    /**
     * doMinimizeAgentView()
     * minimizes the agent view.
     *
     * The waiting image fades in while the waiting title and text fade out.
     * After the fade-in duration the waiting frame and the cancel call frame zoom out.
     *
     * When the zoom of the waiting frame ends, the title, text and cancel call frame are hidden
     * and agentPollerEventListener gets onWindowSizeChange(true).
     */
    fun doMinimizeAgentView() {
        // One fade-out instance is shared by title and text, so both run on the same timeline.
        val hideAnimation =
            AnimationUtils.loadAnimation(context, R.anim.convo_ui_pre_fade_out)
        val showAnimation = AnimationUtils.loadAnimation(context, R.anim.convo_ui_pre_fade_in)

        waitingImage?.startAnimation(showAnimation)
        waitingTitle?.startAnimation(hideAnimation)
        waitingText?.startAnimation(hideAnimation)

        // The zooms wait for the full fade-in, so the frame shrinks only after the image is shown.
        val showDelay = showAnimation.duration

        val zoomToMinimize = AnimatorInflater.loadAnimator(
            context,
            R.animator.convo_ui_pre_polling_zoom_out
        ) as AnimatorSet
        zoomToMinimize.setTarget(waitingFrame)
        zoomToMinimize.startDelay = showDelay

        val showCancelButtonAnimation = AnimatorInflater.loadAnimator(
            context,
            R.animator.convo_ui_pre_button_zoom_out
        ) as AnimatorSet

        showCancelButtonAnimation.setTarget(cancelCallFrame)

        showCancelButtonAnimation.startDelay = showDelay

        // Visibility changes only on a normal end. A cancelled zoom also calls onAnimationEnd, so
        // the same changes happen then.
        zoomToMinimize.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                isWindowMaximized = false

                waitingImage?.visibility = View.VISIBLE
                waitingTitle?.visibility = View.GONE
                waitingText?.visibility = View.GONE
                // The cancel frame is hidden only after its zoom has run, so it zooms out visibly
                // first.
                cancelCallFrame?.visibility = View.GONE
                agentPollerEventListener?.onWindowSizeChange(true)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })


        zoomToMinimize.start()
        showCancelButtonAnimation.start()
    }

    /*
    * Maximize Agent View
    * zoomOutDuration - duration of the waiting frame zoom.
    * textHideAnimation - fade out animation, offset by the zoom duration.
    * textShowAnimation - fade in animation, offset by the zoom duration.
    *
    * When the zoom of the waiting frame ends, the image is hidden, the title and text are shown
    * and agentPollerEventListener gets onWindowSizeChange(false).
    *
    * The cancel call frame is shown and zoomed in together with the waiting frame.
    * */
    private fun doMaximizeAgentView() {
        val zoomOutToMaximize = AnimatorInflater.loadAnimator(
            context,
            R.animator.convo_ui_pre_polling_zoom_in
        ) as AnimatorSet

        val zoomOutCancelButton = AnimatorInflater.loadAnimator(
            context,
            R.animator.convo_ui_pre_button_zoom_in
        ) as AnimatorSet
        // The total of the set as it is loaded. If the set has no duration of its own this is -1,
        // and a negative startOffset makes the fades start at once.
        val zoomOutDuration = zoomOutToMaximize.duration
        val textHideAnimation =
            AnimationUtils.loadAnimation(context, R.anim.convo_ui_pre_fade_out)
        // Both fades wait for the zoom, so the image fades and the text appears only after the
        // frame has grown.
        textHideAnimation.startOffset = zoomOutDuration

        val textShowAnimation = AnimationUtils.loadAnimation(context, R.anim.convo_ui_pre_fade_in)
        textShowAnimation.startOffset = zoomOutDuration
        zoomOutToMaximize.addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                isWindowMaximized = true

                waitingImage?.visibility = View.GONE
                waitingTitle?.visibility = View.VISIBLE
                waitingText?.visibility = View.VISIBLE
                agentPollerEventListener?.onWindowSizeChange(false)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })

        // Made visible before its zoom starts, because minimizing left it GONE and a hidden view
        // would not show the animation.
        cancelCallFrame?.visibility = View.VISIBLE

        zoomOutToMaximize.setTarget(waitingFrame)
        zoomOutToMaximize.start()

        zoomOutCancelButton.setTarget(cancelCallFrame)
        zoomOutCancelButton.start()

        // This listener does nothing.
        textShowAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {}
        })

        waitingImage?.startAnimation(textHideAnimation)
        // Title and text share one fade-in instance, so they appear together.
        waitingText?.startAnimation(textShowAnimation)
        waitingTitle?.startAnimation(textShowAnimation)
    }

    /**
     * handleAgentReady() ->
     * @param agentReadyListener invoked when the animations end.
     *
     * @class - AnimatorSet  - > is used to create such a set of animations.
     * @function - AnimatorInflater.loadAnimator - loads the animator resource.
     *
     * @animator - one animator for the cancel call frame.
     * @animator - same we do for the waiting frame.
     * @function - Play the animations together.
      */
    fun handleAgentReady(agentReadyListener: () -> Unit) {
        // Both parts load the same animator resource, so the two frames move in step. The callback
        // runs when the set ends, including when it is cancelled.
        val setAnimation = AnimatorSet()

        val cancelCallAnimation = AnimatorInflater.loadAnimator(context,R.animator.convo_ui_pre_next)
        cancelCallAnimation.setTarget(cancelCallFrame)

        val agentReadyAnimation = AnimatorInflater.loadAnimator(context, R.animator.convo_ui_pre_next)
        agentReadyAnimation.setTarget(waitingFrame)

        setAnimation.playTogether(cancelCallAnimation, agentReadyAnimation)

        setAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                agentReadyListener.invoke()
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        setAnimation.start()
    }

    /**
     * SetInitial Animation.
     *
     * rippleView -> this component is having animation view, with that we set our waitingFrame view.
     * And then we start our rippleView.
     * Both frames are made visible and zoomed in.
     */
    fun startInitialAnimations() {
        // The ripple is attached to waitingFrame before it starts, so it spreads around the
        // waiting frame.
        rippleView?.setRippleView(waitingFrame)
        rippleView?.start()

        // Two separate loads are needed, because one Animation instance shared by two views runs
        // on a single timeline.
        val webGLZoomOut = AnimationUtils.loadAnimation(context, R.anim.convo_ui_pre_init_zoom_in)
        val callButtonZoomOut =
            AnimationUtils.loadAnimation(context, R.anim.convo_ui_pre_init_zoom_in)

        // Made visible first, so the zoom-in can be seen.
        waitingFrame?.visibility = View.VISIBLE
        cancelCallFrame?.visibility = View.VISIBLE

        waitingFrame?.startAnimation(webGLZoomOut)
        cancelCallFrame?.startAnimation(callButtonZoomOut)
    }


}
