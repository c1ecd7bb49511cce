/*
 * Fades a view in over one second and hides it four seconds later, toggling an optional proxy view
 * to the opposite visibility. Both views are held as weak references, so a view that has been
 * collected is skipped. init stores the view, schedules the first hide and stores the callback.
 * Later clicks either fade back in or restart the four-second timer. mIsFadedOut is the shared
 * state that decides which of the two a click does. The Handler uses the looper of the thread that
 * builds this object.
 */
package com.intuit.smartlook.core.utils

import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import com.intuit.smartlook.foundation.extensions.setVisibility
import java.lang.ref.WeakReference

class FadeAnimationUtil constructor() {

    private var mProxyView: WeakReference<View> = WeakReference(null)
    private var mView: WeakReference<View> = WeakReference(null)
    private var mIsFadedOut = false
    private lateinit var mFadeCallback: IFadeAnimationCallBack

    // initialize handler
    private val mHandler: Handler? = Handler()

    // Fade In Animation
    private val mFadeInAnimation: AnimationSet = AnimationSet(false)

    // Fade Out Runnable
    private val mRunnable = Runnable {
        fadeOut()
    }

    /**
     * Builds the fade-in once: alpha goes from 0 to 1 over 1000 ms and slows down near the end.
     */
    init {
        // set the animation variables
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.interpolator = DecelerateInterpolator()
        alphaAnimation.duration = 1000L
        mFadeInAnimation.addAnimation(alphaAnimation)
    }

    fun init(view: View, callback: IFadeAnimationCallBack) {
        this.mView = WeakReference(view)
        startFadeOutAnimationWithDelay()
        // fadeOut calls this callback, so it must be set before the posted hide runs or a click
        // arrives.
        mFadeCallback = callback
    }

    fun setProxyView(proxyView: View) {
        this.mProxyView = WeakReference(proxyView)
        // When the view is already hidden, applying the hide again makes the newly given proxy
        // visible in the view's place.
        if (mIsFadedOut) fadeOut()
    }

    fun handleOnClick() {
        // If the view is hidden, a click fades it in and schedules a new hide. If it is shown, the
        // click only restarts the four-second countdown.
        if (mIsFadedOut) {
            fadeIn()
            startFadeOutAnimationWithDelay()
        } else resetAndStartFadeOutAnimation()
    }

    private fun startFadeOutAnimationWithDelay() {
        mHandler?.postDelayed(mRunnable, 4000L)
    }

    private fun fadeIn() {
        // The animation starts only if the view is still alive. The visibility flags and the
        // callback are updated either way.
        mView.get()?.startAnimation(mFadeInAnimation)
        updateViewVisibility(true)
        mFadeCallback.onFadeIn()
        mIsFadedOut = false
    }

    private fun fadeOut() {
        updateViewVisibility(false)
        mFadeCallback.onFadeOut()
        mIsFadedOut = true
    }

    private fun resetAndStartFadeOutAnimation() {
        mHandler?.removeCallbacks(mRunnable)
        startFadeOutAnimationWithDelay()
    }

    private fun updateViewVisibility(isVisible: Boolean) {
        // The proxy always gets the opposite flag, so exactly one of the two views is set visible.
        mProxyView.get()?.setVisibility(!isVisible)
        mView.get()?.setVisibility(isVisible)
    }
}
