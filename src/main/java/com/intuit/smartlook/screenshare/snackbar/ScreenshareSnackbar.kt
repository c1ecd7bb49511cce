/*
 * Shows a custom screen-share status banner at the top of the current activity and hides it after
 * a delay. showSnackbar inflates a card and picks its colour, text, text colour and icon from the
 * given ScreenshareSnackbarState through the mapping helpers. It then puts that card inside an
 * indefinite Snackbar. The Snackbar and the scope that times its dismissal are fields shared by
 * every call, so each new call first removes the previous banner and its pending timer. When the
 * delay runs out, the banner jumps up, fades, and is dismissed and cleared.
 */
package com.intuit.smartlook.screenshare.snackbar

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.bindBackgroundTint
import com.intuit.smartlook.foundation.extensions.layoutParamsWithoutMargin
import com.intuit.smartlook.screenshare.R
import com.intuit.smartlook.screenshare.databinding.ScreenshareSnackbarBinding
import com.intuit.smartlook.screenshare.snackbar.ScreenshareSnackbarState.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ScreenshareSnackbar {

    /**
     * Banner currently on screen, or null when none is showing. Both the timer and the animation
     * listener read this field when they run, not when they were set up.
     */
    private var mSnackBar: Snackbar? = null
    /**
     * Scope whose one coroutine times the current banner's dismissal; it is replaced on every
     * showSnackbar call.
     */
    private var mScope: CoroutineScope? = null

    fun showSnackbar(
        snackbarState: ScreenshareSnackbarState
    ) {
        // Without an application context nothing is inflated, and any banner already on screen
        // stays as it is.
        val context: Context = SmartlookInfo.application ?: return
        val inflater = LayoutInflater.from(context)
        val snackbarBinding = ScreenshareSnackbarBinding.inflate(inflater)

        // Background
        snackbarBinding.snackbar.setCardBackgroundColor(
            ContextCompat.getColor(
                context, getColorResourceId(snackbarState)
            )
        )
        // Text
        snackbarBinding.snackbarMessage.text =
            getStringResourceText(snackbarState, context.resources)
        snackbarBinding.snackbarMessage.setTextColor(
            ContextCompat.getColor(
                context, getTextColorResourceId(snackbarState)
            )
        )
        // Image
        snackbarBinding.snackbarIcon.setBackgroundResource(
            geDrawableResourceId(snackbarState)
        )
        snackbarBinding.snackbarIcon.bindBackgroundTint(getTextColorResourceId(snackbarState))

        // snackbar setup
        cancel()
        // The old timer reads mSnackBar only when it fires, so if it were left running it would
        // dismiss the banner created below too early; the cancel() call just before this has
        // already removed the old banner.
        mScope?.cancel()
        // The Main dispatcher keeps the delayed dismissal on the UI thread, where the Snackbar and
        // its views must be touched.
        mScope = CoroutineScope(Dispatchers.Main)
        // Returns without showing anything if there is no current activity or it has no content
        // view.
        val contentView = SmartlookInfo.activity?.findViewById<View>(android.R.id.content) as? View ?: return

        // Empty text and an indefinite length leave the timing to the coroutine below. The default
        // Snackbar content is swapped for the inflated card, with a transparent tint and zero
        // elevation so only the card's own look shows.
        mSnackBar = Snackbar.make(contentView, "", Snackbar.LENGTH_INDEFINITE).apply {
            setBackgroundTint(ContextCompat.getColor(context, android.R.color.transparent))
            val snackViewGroup = view as ViewGroup
            snackViewGroup.removeAllViews()
            snackViewGroup.addView(snackbarBinding.root)
            snackViewGroup.elevation = 0f
        }

        val snackView = mSnackBar?.view
        // Wrap-content size, a top-centred gravity and a top margin from R.dimen.dp_32 move the
        // banner to the top edge.
        val params = snackView?.layoutParamsWithoutMargin(
            WRAP_CONTENT, WRAP_CONTENT
        )?.apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_32)
            width = WRAP_CONTENT
        }
        snackView?.layoutParams = params

        // toast duration
        mScope?.launch {
            // For example, a FAILED banner waits 3000 ms, while a STARTING banner waits the
            // configured connecting duration.
            delay(geDuration(snackbarState))

            mSnackBar?.let {
                // If mSnackBar was already cleared by the time this runs, nothing happens.
                dismissAnimation(it.view as ViewGroup)
            }

        }

        mSnackBar?.show()

    }

    /**
     * Dismisses the banner on screen, if any, and clears the field; it does nothing when none is
     * showing.
     */
    private fun cancel() {
        mSnackBar?.apply {
            dismiss()
            mSnackBar = null
        }
    }

    /**
     * Dismissal delay in milliseconds: only STARTING uses the configured connecting duration, and
     * every other state uses 3000 ms.
     */
    private fun geDuration(snackbarState: ScreenshareSnackbarState): Long = when (snackbarState) {
        STARTING -> SmartlookConfiguration.getScreenshareConnectingToastDuration()
        else -> 3000L
    }

    /**
     * Message for each state; SHARING and RESUME share one string, and this exhaustive when needs
     * a branch for any new state.
     */
    private fun getStringResourceText(
        snackbarState: ScreenshareSnackbarState, resources: Resources
    ): String = when (snackbarState) {
        STARTING -> resources.getString(R.string.screenshare_starting)
        SHARING, RESUME -> resources.getString(R.string.screenshare_sharing)
        STOPPED -> resources.getString(R.string.screenshare_stopped)
        FAILED -> resources.getString(R.string.screenshare_failed)
        PAUSE -> resources.getString(R.string.screenshare_paused)
    }

    /**
     * Card background: STARTING and PAUSE share one colour, SHARING and RESUME another, and
     * STOPPED and FAILED each have their own.
     */
    private fun getColorResourceId(snackbarState: ScreenshareSnackbarState): Int =
        when (snackbarState) {
            STARTING, PAUSE -> R.color.snackbar_bg_ss_connecting
            SHARING, RESUME -> R.color.snackbar_bg_ss_starting
            STOPPED -> R.color.snackbar_bg_ss_stopped
            FAILED -> R.color.snackbar_bg_ss_failed
        }

    /**
     * Only FAILED gets its own text colour; showSnackbar also uses this id to tint the icon.
     */
    private fun getTextColorResourceId(snackbarState: ScreenshareSnackbarState): Int =
        when (snackbarState) {
            FAILED -> R.color.snackbar_text_failed
            else -> R.color.snackbar_text
        }

    /**
     * Only PAUSE shows the pause icon; every other state uses the general screen-share icon.
     */
    private fun geDrawableResourceId(snackbarState: ScreenshareSnackbarState): Int =
        when (snackbarState) {
            PAUSE -> R.drawable.ic_screenshare_pause
            else -> R.drawable.ic_screenshare
        }

    /**
     * Hides the banner by moving it up by its own height and fading it to half opacity, then
     * dismisses it when the animation ends.
     */
    private fun dismissAnimation(
        snackView: View
    ) {
        snackView.apply {
            val height = height
            // With a duration of 0 the move and fade happen at once, so the banner jumps instead
            // of sliding.
            animate().translationY(-height.toFloat()).alpha(0.5f).setDuration(0L)
                .setInterpolator(DecelerateInterpolator()).setListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // Nulling the field after dismissing stops a later cancel() from dismissing
                    // the same Snackbar again.
                    override fun onAnimationEnd(animation: Animator) {
                        mSnackBar?.dismiss()
                        mSnackBar = null
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }
    }
}
