/*
 * Shows a full-screen celebration modal that plays a finish-line animation, shows the current time
 * and closes itself. When the view model enables animation, frames 0–284 play once, and their end
 * fades in the hidden controls, loops frames 284–1801 and starts the lazy auto-advance job.
 * Otherwise the static screen shows frame 284 with the controls visible, and the auto-advance job
 * never starts. Closing happens either from the finish button or three seconds after the first
 * phase ends. Each close reports its advance type to the view model before popping the back stack.
 */
package com.intuit.turbotaxuniversal.racemode.ui.celebration

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentRaceModeCelebrationBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotaxuniversal.racemode.ui.AdvanceType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RaceModeCelebrationFragment :
    Hilt_RaceModeCelebrationFragment(R.layout.fragment_race_mode_celebration) {

    companion object {
        /**
         * Phase 1 runs once from frame 0 to 284, and phase 2 loops from 284 to 1801. Frame 284 is
         * also the single frame the static screen shows.
         */
        private const val ANIMATION_PHASE1_START_FRAME = 0
        private const val ANIMATION_PHASE1_END_FRAME = 284
        private const val ANIMATION_PHASE2_END_FRAME = 1801
        private const val FADE_DURATION_MILLIS = 600L
    }

    private val viewModel: RaceModeCelebrationViewModel by viewModels()
    private val binding: FragmentRaceModeCelebrationBinding by viewBinding(FragmentRaceModeCelebrationBinding::bind)

    /**
     * Created lazily in onViewCreated and started only by the phase 1 end listener. It lives in
     * the view lifecycle scope, so it is cancelled when the view is destroyed.
     */
    var autoAdvance: Job? = null

    /**
     * A single instance is started on all four control views in fadeInControls.
     */
    private val fadeInAnimation: AlphaAnimation by lazy {
        AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = FADE_DURATION_MILLIS
            // Keeps the views at full opacity after the 600 ms fade finishes.
            fillAfter = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started once the first animation phase ends; dismisses the modal after a delay
        autoAdvance = viewLifecycleOwner.lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // A lazy job started at the end of phase 1 closes the modal about 3 seconds after the
            // controls begin fading in.
            delay(3000)
            if (isActive) {
                dismissModal(AdvanceType.AUTO_ADVANCE)
            }
        }

        // Must run before the overlay is shown so the time and unit label are ready when it fades
        // in.
        setCurrentTimeDisplay(viewModel.getCurrentTime())

        binding.animationView.setAnimation(R.raw.race_mode_finish_line)
        // INVISIBLE rather than GONE keeps the layout stable until the controls are revealed.
        binding.overlayView.root.visibility = View.INVISIBLE
        binding.buttonFinish.visibility = View.INVISIBLE
        binding.headerGroup.visibility = View.INVISIBLE
        binding.textViewMessage.visibility = View.INVISIBLE

        playAnimationPhase1()

        binding.buttonFinish.setOnClickListener {
            // Cancelling first stops a pending auto-advance from calling dismissModal a second
            // time after this pop.
            autoAdvance?.cancel()
            dismissModal(AdvanceType.BUTTON_CLICK)
        }
    }

    private fun dismissModal(advanceType: AdvanceType) {
        // Reports how the modal closed before the fragment leaves the back stack.
        viewModel.onFinish(advanceType)
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        viewModel.pageViewed()
    }

    private fun setCurrentTimeDisplay(currentTime: Duration) {
        binding.overlayView.textGoalDuration.text = viewModel.getFormattedCurrentTime()
        // Example: at 1h 05m the unit label is hidden. At 45m it reads the minutes string. A
        // negative duration leaves the label unchanged.
        if (currentTime.inWholeHours > 0) {
            binding.overlayView.textDurationUnits.isVisible = false
        } else if (currentTime.inWholeMinutes >= 0) {
            binding.overlayView.textDurationUnits.text =
                getString(R.string.race_mode_duration_minutes)
        }
    }

    private fun playAnimationPhase1() {
        if (viewModel.isAnimationEnabled()) {
            with(binding.animationView) {
                setMinAndMaxFrame(ANIMATION_PHASE1_START_FRAME, ANIMATION_PHASE1_END_FRAME)
                repeatCount = 0

                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Clears this listener before phase 2 adds its own, so this phase 1
                        // callback cannot run again when phase 2 ends.
                        this@with.removeAllAnimatorListeners()
                        fadeInControls()
                        playAnimationPhase2()
                        autoAdvance?.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // no-op
                    }
                })
                playAnimation()
            }
        } else {
            showStaticScreen()
        }
    }

    internal fun playAnimationPhase2() {
        if (viewModel.isAnimationEnabled()) {
            with(binding.animationView) {
                setMinAndMaxFrame(ANIMATION_PHASE1_END_FRAME, ANIMATION_PHASE2_END_FRAME)
                // Unlike phase 1 (repeatCount 0), this range loops until the animation is stopped.
                repeatCount = ValueAnimator.INFINITE
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        this@with.removeAllAnimatorListeners()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // no-op
                    }
                })
                playAnimation()
            }
        } else {
            showStaticScreen()
        }
    }

    /**
     * Used when animation is disabled. It shows the controls at once without fading and never
     * starts autoAdvance.
     */
    private fun showStaticScreen() {
        with(binding.animationView) {
            // Equal min and max frames hold the view on frame 284, where phase 1 ends.
            setMinAndMaxFrame(ANIMATION_PHASE1_END_FRAME, ANIMATION_PHASE1_END_FRAME)
            playAnimation()
        }
        binding.buttonFinish.isVisible = true
        binding.overlayView.root.isVisible = true
        binding.headerGroup.isVisible = true
        binding.textViewMessage.isVisible = true
    }

    internal fun fadeInControls() {
        // With animation disabled, the controls were already made visible by showStaticScreen, so
        // no fade is applied.
        if (viewModel.isAnimationEnabled()) {
            binding.buttonFinish.isVisible = true
            binding.overlayView.root.isVisible = true
            binding.headerGroup.isVisible = true
            binding.textViewMessage.isVisible = true
            // The views must be made visible before the fade starts, or the fade would run on
            // invisible views.
            binding.buttonFinish.startAnimation(fadeInAnimation)
            binding.overlayView.root.startAnimation(fadeInAnimation)
            binding.headerGroup.startAnimation(fadeInAnimation)
            binding.textViewMessage.startAnimation(fadeInAnimation)
        }
    }

    /**
     * Supplies a full-screen dialog theme for this fragment.
     */
    override fun getTheme(): Int {
        return R.style.FullscreenDialogThemeAnimated
    }
}
