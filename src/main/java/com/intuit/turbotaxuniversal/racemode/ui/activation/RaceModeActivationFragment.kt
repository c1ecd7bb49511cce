/*
 * Runs the race mode intro as a full-screen dialog built around one Lottie animation split into
 * two frame ranges. When the view is created, the controls are hidden and phase 1 plays; when it
 * ends, the controls fade in and a 3-second auto-advance countdown starts. Either that countdown
 * or the Start button calls dismissModal, which reports the advance to the view model and then
 * plays phase 2 while the controls fade out, closing the dialog 500 ms after it ends. With
 * animation disabled, the end of phase 1 is shown at once and dismissing closes right away. Skip
 * and back press work only when the view model allows skipping.
 */
package com.intuit.turbotaxuniversal.racemode.ui.activation

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.activity.ComponentDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentRaceModeActivationBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotaxuniversal.racemode.ui.AdvanceType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RaceModeActivationFragment : Hilt_RaceModeActivationFragment(R.layout.fragment_race_mode_activation) {
    private val binding by viewBinding(FragmentRaceModeActivationBinding::bind)
    /**
     * The countdown job is created unstarted in onViewCreated and is started only from the phase 1
     * end listener. With animation disabled that listener is never added, so only Start can
     * advance.
     */
    private var autoAdvance: Job? = null
    private val viewModel: RaceModeActivationViewModel by viewModels()

    // We create this lazily so that it doesn't exist if we skip the animation.
    private val fadeInAnimation: AlphaAnimation by lazy {
        AlphaAnimation(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            duration = FADE_DURATION_MILLIS
            fillAfter = true
        }
    }
    /**
     * One instance is shared by every control; fillAfter keeps them at alpha 0 after the fade.
     */
    private val fadeOutAnimation: AlphaAnimation by lazy {
        AlphaAnimation(1f, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = FADE_DURATION_MILLIS
            fillAfter = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The job is bound to the view lifecycle, so destroying the view cancels a pending
        // countdown. 3.seconds.inWholeMilliseconds is 3000.
        autoAdvance = viewLifecycleOwner.lifecycleScope.launch(start = CoroutineStart.LAZY) {
            delay(3.seconds.inWholeMilliseconds)
            // This skips the advance if the job was cancelled while the delay was completing.
            if (isActive) {
                dismissModal(AdvanceType.AUTO_ADVANCE)
            }
        }

        viewModel.hasFinalReview.observe(viewLifecycleOwner) { setLowerChipDrawable(it) }
        // A null goal time falls back to the view model's default before it is displayed, and
        // onGoalTimeSet is called after each emission.
        viewModel.goalTime.observe(viewLifecycleOwner) {
            setGoalTimeDisplay(it ?: viewModel.getDefaultGoalTime())
            viewModel.onGoalTimeSet()
        }

        // Set the animation source early.
        binding.animationView.setAnimation(R.raw.race_mode_intro_lottie)

        // ...but hide any views we don't need yet.  We want all these hidden because the
        // animation needs to run first.
        binding.textViewTitle.visibility = View.INVISIBLE
        binding.overlayView.root.visibility = View.INVISIBLE
        binding.chipUpper.visibility = View.INVISIBLE
        binding.chipLower.visibility = View.INVISIBLE
        binding.buttonStart.visibility = View.INVISIBLE

        // INVISIBLE keeps the skip button's layout space so it can fade in later, while GONE
        // removes it for good. fadeInControls and showStaticScreen check the same flag and leave
        // it GONE.
        binding.buttonSkip.visibility = if (viewModel.canSkipExperience) {
            View.INVISIBLE
        } else {
            View.GONE
        }

        // This triggers countdown to advance to next destination.  The user can advance sooner by clicking "start".
        playAnimationPhase1()

        binding.buttonStart.setOnClickListener {
            // Once the countdown has already advanced, this stops a later tap from calling
            // viewModel.start and replaying phase 2 a second time. Cancelling an unstarted lazy
            // job also stops it from ever running.
            if (autoAdvance?.isCompleted == true) return@setOnClickListener
            autoAdvance?.cancel()
            dismissModal(AdvanceType.BUTTON_CLICK)
        }
        // Skipping bypasses dismissModal, so neither viewModel.start nor the outro animation runs.
        binding.buttonSkip.setOnClickListener {
            viewModel.skip()
            findNavController().popBackStack()
        }
    }

    private fun dismissModal(advanceType: AdvanceType) {
        // We process the advance before we start the outro animation.
        viewModel.start(advanceType)
        playAnimationPhase2()
    }

    /**
     * This runs on every resume, including returns from the background, not only the first
     * display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.pageViewed()
    }

    private fun setLowerChipDrawable(hasFinalReview: Boolean) {
        if (hasFinalReview) {
            binding.chipLower.setImageResource(R.drawable.intro_live_help)
            binding.chipLower.contentDescription =
                getString(R.string.race_mode_activation_lower_badge_content_description_live)
        } else {
            binding.chipLower.setImageResource(R.drawable.intro_live_help_diy)
            binding.chipLower.contentDescription =
                getString(R.string.race_mode_activation_lower_badge_content_description_diy)
        }
    }

    /**
     * The displayed text always comes from viewModel.getFormattedGoalTime, and goalTime is used
     * only to choose the units label. For example, 1h30m gives inWholeHours 1, so the label is
     * hidden; 45 minutes gives inWholeHours 0 and inWholeMinutes 45, so "minutes" is shown.
     */
    private fun setGoalTimeDisplay(goalTime: Duration) {
        binding.overlayView.textGoalDuration.text = viewModel.getFormattedGoalTime()
        if (goalTime.inWholeHours > 0) {
            // Hide "minutes"
            binding.overlayView.textDurationUnits.visibility = View.GONE
        } else if (goalTime.inWholeMinutes >= 0) {
            binding.overlayView.textDurationUnits.text =
                getString(R.string.race_mode_duration_minutes)
        }
    }

    /**
     * The outro plays from the last intro frame, 215, to 406, so it continues from where phase 1
     * stopped.
     */
    private fun playAnimationPhase2() {
        // If our animation is disabled, the user will not wait for the animation.
        if (!viewModel.isAnimationEnabled()) {
            findNavController().popBackStack()
            return
        }

        val lottieAnimationView = binding.animationView
        fadeOutControls()

        binding.animationView.setMinAndMaxFrame(
            ANIMATION_PHASE1_END_FRAME,
            ANIMATION_PHASE2_END_FRAME
        )

        lottieAnimationView.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Listeners are cleared so this callback fires once and does not carry over to
                    // later plays of the same view.
                    lottieAnimationView.removeAllAnimatorListeners()
                    delayedDismiss()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }
        )
        lottieAnimationView.playAnimation()
    }

    /**
     * The intro covers frames 0 to 215 and plays once. Its end listener is the only place that
     * reveals the controls and starts auto-advance.
     */
    private fun playAnimationPhase1() {
        if (!viewModel.isAnimationEnabled()) {
            showStaticScreen()
            return
        }

        val lottieAnimationView = binding.animationView

        lottieAnimationView.setMinAndMaxFrame(
            ANIMATION_PHASE1_START_FRAME,
            ANIMATION_PHASE1_END_FRAME
        )

        // A zero repeat count makes the animation end after one pass, which is what lets
        // onAnimationEnd fire.
        lottieAnimationView.repeatCount = 0

        lottieAnimationView.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Both phase listeners are removed when each phase ends, so the phase 1
                    // listener cannot fire again when phase 2 plays.
                    lottieAnimationView.removeAllAnimatorListeners()
                    fadeInControls()
                    // Start the countdown for auto-advancement
                    autoAdvance?.start()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }
        )

        lottieAnimationView.playAnimation()
    }

    /**
     * Setting the min and max frame to the same value makes playAnimation render only frame 215, a
     * still image of the intro's end.
     */
    private fun showStaticScreen() {
        // Show the last frame of the intro animation with all controls visible.
        binding.animationView.setMinAndMaxFrame(
            ANIMATION_PHASE1_END_FRAME,
            ANIMATION_PHASE1_END_FRAME
        )

        binding.animationView.playAnimation()

        binding.textViewTitle.visibility = View.VISIBLE
        binding.chipUpper.visibility = View.VISIBLE
        binding.chipLower.visibility = View.VISIBLE
        binding.buttonStart.visibility = View.VISIBLE
        binding.overlayView.root.visibility = View.VISIBLE
        if (viewModel.canSkipExperience) {
            binding.buttonSkip.visibility = View.VISIBLE
        }
    }

    /**
     * Views are made VISIBLE before the animation starts because the alpha animation does not
     * change visibility itself.
     */
    private fun fadeInControls() {
        if (!viewModel.isAnimationEnabled()) {
            return
        }

        binding.textViewTitle.visibility = View.VISIBLE
        binding.chipUpper.visibility = View.VISIBLE
        binding.chipLower.visibility = View.VISIBLE
        binding.buttonStart.visibility = View.VISIBLE
        binding.overlayView.root.visibility = View.VISIBLE
        if (viewModel.canSkipExperience) {
            binding.buttonSkip.visibility = View.VISIBLE
        }

        binding.textViewTitle.startAnimation(fadeInAnimation)
        binding.chipUpper.startAnimation(fadeInAnimation)
        binding.chipLower.startAnimation(fadeInAnimation)
        binding.buttonStart.startAnimation(fadeInAnimation)
        binding.overlayView.root.startAnimation(fadeInAnimation)
        if (viewModel.canSkipExperience) {
            binding.buttonSkip.startAnimation(fadeInAnimation)
        }
    }

    /**
     * The overlay's alpha is set to 0 directly, so it disappears at once instead of fading. Views
     * keep VISIBLE and are only drawn transparent through fillAfter.
     */
    private fun fadeOutControls() {
        binding.textViewTitle.startAnimation(fadeOutAnimation)
        binding.chipUpper.startAnimation(fadeOutAnimation)
        binding.chipLower.startAnimation(fadeOutAnimation)
        binding.buttonStart.startAnimation(fadeOutAnimation)
        binding.overlayView.root.alpha = 0f
        if (viewModel.canSkipExperience) {
            binding.buttonSkip.startAnimation(fadeOutAnimation)
        }
    }

    /**
     * This uses the fragment's lifecycleScope, not the view's, so the pending pop runs as long as
     * the fragment itself is not destroyed.
     */
    private fun delayedDismiss(delayMs: Long = 500) {
        // The delay is tied to the fragment lifecycle and is cancelled when the fragment is
        // destroyed. The 500 ms pause lets the last outro frame stay on screen before the dialog
        // closes.
        lifecycleScope.launch {
            delay(delayMs)
            findNavController().popBackStack()
        }
    }

    /**
     * Phase 1 ends at the same frame where phase 2 begins, and the static screen shows that frame.
     */
    companion object {
        private const val ANIMATION_PHASE1_START_FRAME = 0
        private const val ANIMATION_PHASE1_END_FRAME = 215
        private const val ANIMATION_PHASE2_END_FRAME = 406
        private const val FADE_DURATION_MILLIS = 600L
    }

    override fun getTheme(): Int {
        return R.style.FullscreenDialogThemeAnimated
    }

    /**
     * Back press is ignored unless the experience can be skipped. The lint check is suppressed
     * because super.onBackPressed is called only on that path.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : ComponentDialog(requireContext(), theme) {
            @Suppress("MissingSuperCall")
            override fun onBackPressed() {
                if (viewModel.canSkipExperience) super.onBackPressed()
                // Else do nothing.
            }
        }
    }
}
