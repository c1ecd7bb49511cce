/*
 * Shows controls and hides them again four seconds later, posting the hide on the main looper.
 * init must run first, because it stores the callback that every fade reaches, and it fades in
 * right away. A click while the controls are visible pushes the hide back. A click while they are
 * hidden fades them in again. cancelFadeOutAnimation drops any pending hide.
 */
package com.intuit.smartlook.core.utils

import android.os.Handler
import android.os.Looper

class FadeAnimationHandler constructor() {
    private val mHandler: Handler? = Handler(Looper.getMainLooper())
    private var mIsControlsVisible: Boolean = false
    private lateinit var mFadeAnimationCallBack: IFadeAnimationCallBack

    /**
     * Runs on the main thread once the delay ends. Clearing the flag makes the next click fade in
     * rather than extend the timer.
     */
    private val mRunnable: Runnable = Runnable {
        mFadeAnimationCallBack.onFadeOut()
        mIsControlsVisible = false
    }

    fun init(callBack: IFadeAnimationCallBack) {
        mFadeAnimationCallBack = callBack
        fadeInAndFadeOut()
    }

    fun handleClick() {
        if (mIsControlsVisible) resetAndStartFadeOutAnimation()
        else fadeInAndFadeOut()
    }

    private fun fadeInAndFadeOut() {
        mFadeAnimationCallBack.onFadeIn()
        mIsControlsVisible = true
        startFadeOutPostDelay()
    }

    private fun startFadeOutPostDelay() {
        mHandler?.postDelayed(mRunnable, AUDIO_MENU_TIMEOUT)
    }

    private fun resetAndStartFadeOutAnimation() {
        // Removing the hide before posting it again leaves only one pending hide, so repeated
        // clicks restart the four seconds instead of queuing several hides.
        cancelFadeOutAnimation()
        startFadeOutPostDelay()
    }

    fun cancelFadeOutAnimation() {
        mHandler?.removeCallbacks(mRunnable)
    }

    private companion object {
        /**
         * 4 * 1000L gives 4000 ms, which is four seconds.
         */
        private const val AUDIO_MENU_TIMEOUT: Long = 4 * 1000L
    }
}
