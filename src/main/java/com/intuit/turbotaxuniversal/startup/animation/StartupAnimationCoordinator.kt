/*
 * Drives the splash Lottie animation and its timing markers. start opens the splash marker. With
 * animation enabled it plays frames 0–150 once and then loops 150–300 indefinitely; with animation
 * disabled it holds frame 150. requestFinishAnimation reports completion through
 * completionListener. On the disabled path it also cancels the view, and on the enabled path it
 * closes both markers. finishAnimationRequested is the only state that the finish request and the
 * fade-in end handler share.
 */
package com.intuit.turbotaxuniversal.startup.animation

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface

/**
 * A null animationView skips every view call, but the markers and completion callbacks still run.
 */
class StartupAnimationCoordinator(private val animationView: LottieAnimationView?,
                                  private val isAnimationEnabled: Boolean,
                                  private val codeDurationTracker: CodeDurationTrackerInterface) {

    companion object {
        private const val PERF_MARKER_SPLASH_SCREEN = "splash_screen"
        private const val PERF_MARKER_SPLASH_SCREEN_FINISH = "splash_screen_finish"
        /**
         * Frame 150 ends the fade-in, starts the loop and is the static frame, so every hand-off
         * shows the same image.
         */
        const val ANIMATION_START_FRAME = 0
        const val ANIMATION_END_FRAME = 150
        const val LOOPING_ANIMATION_START_FRAME = 150
        const val LOOPING_ANIMATION_END_FRAME = 300
    }

    /**
     * Set once a finish is requested, so later requests are ignored and the fade-in end handler
     * goes straight to endAnimation instead of looping.
     */
    private var finishAnimationRequested: Boolean = false
    /**
     * Must be set before requestFinishAnimation, because a null listener at that moment drops the
     * completion.
     */
    var completionListener: Listener? = null

    /**
     * The composition is set once here, and the play methods only change frame ranges and repeat
     * counts on it.
     */
    init {
        animationView?.setAnimation("StartupAnimation.json")
    }

    interface Listener {
        fun onAnimationCompleted()
    }

    fun start() {
        codeDurationTracker.startMarker(PERF_MARKER_SPLASH_SCREEN)

        if (isAnimationEnabled) {
            playFadeInAnimation()
        } else {
            showStaticScreen()
        }
    }

    /**
     * The first call with animation enabled ends through endAnimation, stopping both markers;
     * later calls are ignored.
     */
    fun requestFinishAnimation() {
        if (finishAnimationRequested) return
        finishAnimationRequested = true
        codeDurationTracker.startMarker(PERF_MARKER_SPLASH_SCREEN_FINISH)
        // The finish marker starts on the first call, but only endAnimation stops it; the disabled
        // path never stops either marker.
        if (isAnimationEnabled) {
            endAnimation()
        } else {
            finishAnimation()
        }
    }

    private fun finishAnimation() {
        animationView?.cancelAnimation()
        completionListener?.onAnimationCompleted()
    }

    private fun showStaticScreen() {
        animationView?.apply {
            // Setting both min and max to 150 with infinite repeat keeps a single frame showing
            // until finishAnimation cancels it.
            setMinAndMaxFrame(LOOPING_ANIMATION_START_FRAME, LOOPING_ANIMATION_START_FRAME)
            repeatCount = android.animation.ObjectAnimator.INFINITE
            playAnimation()
        }
    }

    private fun playFadeInAnimation() {
        if (isAnimationEnabled) {
            animationView?.apply {
                setMinAndMaxFrame(ANIMATION_START_FRAME, ANIMATION_END_FRAME)
                // Playing once lets onAnimationEnd fire when frame 150 is reached.
                repeatCount = 0
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        removeAllAnimatorListeners()
                        // This is true here only if the finish was requested before start added
                        // this listener, because otherwise the request's endAnimation clears the
                        // listener first.
                        if (finishAnimationRequested)
                            endAnimation()
                        else
                            playLoopingAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                playAnimation()
            }
        }
    }

    /**
     * The view is not cancelled here, so whatever range is playing keeps running after completion
     * is reported.
     */
    private fun endAnimation() {
        animationView?.removeAllAnimatorListeners()
        completionListener?.onAnimationCompleted()

        codeDurationTracker.stopMarker(PERF_MARKER_SPLASH_SCREEN)
        codeDurationTracker.stopMarker(PERF_MARKER_SPLASH_SCREEN_FINISH)
    }

    private fun playLoopingAnimation() {
        if (isAnimationEnabled) {
            animationView?.apply {
                setMinAndMaxFrame(LOOPING_ANIMATION_START_FRAME, LOOPING_ANIMATION_END_FRAME)
                removeAllAnimatorListeners()
                // The loop's listener is empty, so the loop never finishes by itself, and
                // completion comes only from requestFinishAnimation.
                repeatCount = android.animation.ObjectAnimator.INFINITE
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                playAnimation()
            }
        }
    }
}
