/*
 * Shows a race-mode hub screen: an on/off switch, four stacked progress bars, and goal and current
 * time texts, all fed by a view model shared with the activity. onViewCreated connects the view
 * model's LiveData and flows to the views, and it routes switch changes back through
 * enableRaceMode. Each progress value either sets all four bars at once or starts a chain in which
 * each animateProgressN starts the next one when its animation ends, or right away when it has
 * nothing to animate. A flag in the shared view model lets a recreated fragment skip animation on
 * its first update.
 */
package com.intuit.turbotaxuniversal.racemode.ui.hub

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentRaceModeHubBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.network.service.ctds.model.RaceModeProgress
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hub screen for race mode; its layout is given to the base constructor, so the binding is created
 * from an already inflated view.
 */
@AndroidEntryPoint
class RaceModeHubFragment : Hilt_RaceModeHubFragment(R.layout.fragment_race_mode_hub) {

    /**
     * Scoped to the activity, so it outlives this fragment's view and instance;
     * fragmentHasAlreadyUpdatedProgress depends on this.
     */
    internal val viewModel: RaceModeHubViewModel by activityViewModels()
    internal val binding: FragmentRaceModeHubBinding by viewBinding(FragmentRaceModeHubBinding::bind)

    /**
     * Stays false until the first isUserEnabled value has been applied, so the switch change made
     * while applying that value is not sent back to the view model.
     */
    private var isUserEnabledInitialized: Boolean = false
    /**
     * Per fragment instance, so it starts false again whenever the fragment is recreated, unlike
     * the view model's flag.
     */
    internal var firstProgressUpdateOccurred: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isUserEnabled.observe(viewLifecycleOwner) { isUserEnabled ->
            if (isUserEnabled) {
                binding.switchRaceModeEnabled.isChecked = true
                showRaceModeEnabled()
            } else {
                binding.switchRaceModeEnabled.isChecked = false
                showRaceModeDisabled()
            }
            // Set only after isChecked is assigned, so the listener still ignores the change made
            // by this first value.
            isUserEnabledInitialized = true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // True from shouldShowRaceModeDivider shows the divider.
            viewModel.shouldShowRaceModeDivider.collectLatest { shouldShowDivider ->
                binding.raceModeBottomDivider.isVisible = shouldShowDivider
            }
        }

        // Each value starts a coroutine that waits until the fragment is resumed, so bars are
        // never updated or animated while paused.
        viewModel.progress.observe(viewLifecycleOwner) { progressAnimated ->
            lifecycleScope.launchWhenResumed {
                // The first value seen by this instance goes through handleFirstUpdate; later
                // values follow their own isAnimated flag.
                if (!firstProgressUpdateOccurred) {
                    handleFirstUpdate(progressAnimated)
                } else if (progressAnimated.isAnimated) {
                    showAnimatedProgress(progressAnimated.progress)
                } else {
                    updateProgressWithoutAnimation(progressAnimated.progress)
                }
            }
        }

        // repeatOnLifecycle restarts collection on every resume and cancels it on pause, and
        // collectLatest drops an unfinished block when a newer value arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A true value writes the goal time once and observes currentTime into the
                // current-time text; a false value leaves both texts as they are.
                viewModel.shouldShowGoalTime.collectLatest { shouldShowGoalTime ->
                    if (shouldShowGoalTime) {
                        // Set the Goal Time
                        binding.textViewGoalTime.text = formattedGoalTime(viewModel.goalTime)

                        // Observe the Current Time
                        viewModel.currentTime.observe(viewLifecycleOwner) { currentTime ->
                            binding.textViewCurrentTime.text = formattedCurrentTime(currentTime)
                        }
                    }
                }
            }
        }

        // A user toggle changes the visibility of the enabled group at once and then reports the
        // new state to the view model.
        binding.switchRaceModeEnabled.setOnCheckedChangeListener { _, isChecked ->
            // Don't take action unless initialized
            if (!isUserEnabledInitialized) return@setOnCheckedChangeListener

            if (isChecked) {
                enableRaceMode()
            } else {
                disableRaceMode()
            }
        }

        // Race Mode

        // add space to allow italic font to be readable within fixedwidth constraints
        binding.textViewRaceModeLabel.text = getString(R.string.race_mode_label).getFixedStringForItalicDisplay()

        // Info
        binding.textViewInfo.text = getString(R.string.progress_info).getFixedStringForItalicDisplay()

        // Federal
        binding.textViewFederal.text = getString(R.string.progress_federal).getFixedStringForItalicDisplay()

        // State
        binding.textViewState.text = getString(R.string.progress_state).getFixedStringForItalicDisplay()

        // Review
        binding.textViewReview.text = getString(R.string.progress_review).getFixedStringForItalicDisplay()
    }

    /**
     * Appends exactly one trailing space, so "Info" becomes "Info "; formattedTime also runs its
     * text through this before placing spans.
     */
    private fun String.getFixedStringForItalicDisplay(): String {
        // add space to allow italic font to be readable within fixedwidth constraints
        return "$this ".toString()
    }

    /**
     * Decides whether the first update for this instance may animate, based on whether any
     * fragment sharing the view model has already shown progress.
     */
    internal fun handleFirstUpdate(animatedProgress: RaceModeProgressAnimated) {

        // False only until one fragment instance has handled its first update; after that,
        // recreated fragments jump straight to the values.
        if (!viewModel.fragmentHasAlreadyUpdatedProgress) {

            if (animatedProgress.isAnimated) {
                showAnimatedProgress(animatedProgress.progress)
            } else {
                updateProgressWithoutAnimation(animatedProgress.progress)
            }

            viewModel.fragmentHasAlreadyUpdatedProgress = true
        } else {
            updateProgressWithoutAnimation(animatedProgress.progress)
        }

        // Marks the first update as done for this instance only; later updates skip this method.
        firstProgressUpdateOccurred = true
    }

    /**
     * Sets all four bars directly; bar 3 may also switch between its disabled and normal look.
     */
    internal fun updateProgressWithoutAnimation(progress: RaceModeProgress) {

        binding.progressBar1.progress = progress.info
        binding.progressBar2.progress = progress.federal
        // A state of DISABLED_PROGRESS fills bar 3 to MAX_PROGRESS with the disabled drawable and
        // the not-applicable label, instead of showing -1.
        if (progress.state == DISABLED_PROGRESS) {
            // Set state progress bar to max
            // and change disabled state view
            updateViewForDisabledState()
            binding.progressBar3.progress = MAX_PROGRESS
        } else {
            // Restores the normal drawable and label, because an earlier update may have left bar
            // 3 in its disabled look.
            updateViewForEnabledState()
            binding.progressBar3.progress = progress.state
        }
        binding.progressBar4.progress = progress.review
    }

    /**
     * Gives bar 3 the disabled drawable and replaces its label with the not-applicable text.
     */
    private fun updateViewForDisabledState() {
        val disabledProgressDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.race_mode_progress_disabled_drawable
        )
        binding.progressBar3.progressDrawable = disabledProgressDrawable
        binding.textViewState.text = requireContext().getString(R.string.state_not_applicable)
    }

    /**
     * Gives bar 3 the normal drawable and the regular state label, undoing
     * updateViewForDisabledState.
     */
    internal fun updateViewForEnabledState() {
        val progressDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.race_mode_progress_drawable
        )
        binding.progressBar3.progressDrawable = progressDrawable

        binding.textViewState.text = requireContext().getString(R.string.state)
    }

    /**
     * Starts the chain that runs bars 1 to 4 in order; each step waits for the previous animation
     * to end.
     */
    internal fun showAnimatedProgress(progress: RaceModeProgress) {
        animateProgress1(progress)
    }

    // Progress bar should animate top to bottom
    private fun animateProgress1(progress: RaceModeProgress) {
        // A zero or negative info value skips this animation, leaves bar 1 as it is and moves
        // straight on to bar 2.
        if (progress.info > MIN_PROGRESS) {
            // With one target value, ObjectAnimator animates from the bar's current progress to
            // progress.info through its progress property.
            ObjectAnimator.ofInt(
                /* target = */
                binding.progressBar1,
                /* propertyName = */
                "progress",
                /* ...values = */
                progress.info
            ).apply {
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            // The next step also waits for the resumed state, so the chain pauses
                            // rather than running while the fragment is in the background.
                            lifecycleScope.launchWhenResumed {
                                animateProgress2(progress)
                            }
                        }

                        // A cancelled animation does not call animateProgress2, so the chain stops
                        // there.
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    }
                )
                duration = ANIMATION_DURATION_MILLIS
                start()
            }
        } else {
            lifecycleScope.launchWhenResumed {
                animateProgress2(progress)
            }
        }
    }

    internal fun animateProgress2(progress: RaceModeProgress) {
        if (progress.federal > MIN_PROGRESS) {
            ObjectAnimator.ofInt(
                /* target = */
                binding.progressBar2,
                /* propertyName = */
                "progress",
                /* ...values = */
                progress.federal
            ).apply {
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            lifecycleScope.launchWhenResumed {
                                animateProgress3(progress)
                            }
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    }
                )
                // Federal takes twice as long as the other bars, 2000 ms against 1000 ms.
                duration = ANIMATION_DURATION_MILLIS * 2
                start()
            }
        } else {
            lifecycleScope.launchWhenResumed {
                animateProgress3(progress)
            }
        }
    }

    internal fun animateProgress3(progress: RaceModeProgress) {
        // Matches DISABLED_PROGRESS as well as zero and positive values; only states below -1 skip
        // straight to bar 4.
        if (progress.state >= DISABLED_PROGRESS) {

            // Worked values: state -1 animates bar 3 to 100 with the disabled look, and state 40
            // animates it to 40.
            ObjectAnimator.ofInt(
                /* target = */
                binding.progressBar3,
                /* propertyName = */
                "progress",
                /* ...values = */
                // Display max progress if the state is disabled
                if (progress.state >= MIN_PROGRESS) progress.state else MAX_PROGRESS
            ).apply {
                // update view for State disabled
                if (progress.state == DISABLED_PROGRESS) updateViewForDisabledState()

                // When the animation ends, starts bar 4 and restores the enabled look unless the
                // state is disabled, so an enabled state keeps any earlier disabled drawable until
                // its animation finishes.
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            lifecycleScope.launchWhenResumed {
                                animateProgress4(progress)

                                // reset view for State enabled
                                if (progress.state != DISABLED_PROGRESS) updateViewForEnabledState()
                            }
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    }
                )
                duration = ANIMATION_DURATION_MILLIS
                start()
            }
        } else {
            lifecycleScope.launchWhenResumed {
                animateProgress4(progress)
            }
        }
    }

    /**
     * Last step of the chain; its listener does nothing, so nothing follows bar 4.
     */
    internal fun animateProgress4(progress: RaceModeProgress) {
        if (progress.review > MIN_PROGRESS) {
            ObjectAnimator.ofInt(
                /* target = */
                binding.progressBar4,
                /* propertyName = */
                "progress",
                /* ...values = */
                progress.review
            ).apply {
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    }
                )
                duration = ANIMATION_DURATION_MILLIS
                start()
            }
        }
    }

    /**
     * Shows the enabled group before the view model call, so the screen responds even before any
     * new isUserEnabled value arrives.
     */
    private fun enableRaceMode() {
        showRaceModeEnabled()
        viewModel.enableRaceMode(isEnabled = true)
    }

    /**
     * Hides the enabled group and then tells the view model that race mode is off.
     */
    private fun disableRaceMode() {
        showRaceModeDisabled()
        viewModel.enableRaceMode(isEnabled = false)
    }

    private fun showRaceModeEnabled() {
        binding.groupEnabled.visibility = View.VISIBLE
    }

    private fun showRaceModeDisabled() {
        binding.groupEnabled.visibility = View.GONE
    }

    // Note: Only applies RelativeSizeSpans/smaller text for hours and minutes text
    // The goal is to show just the 'h' and 'm' in smaller text
    private fun formattedCurrentTime(duration: Duration): SpannableStringBuilder {
        // Spans fall only on the unit letters; for example, 45 minutes becomes "45m " with the "m"
        // at three quarters size.
        return formattedTime(duration)
    }

    // Note: Only applies RelativeSizeSpans/smaller text for hours and minutes text
    // The goal is to show just the 'h' and 'm' in smaller text
    private fun formattedGoalTime(duration: Duration): SpannableStringBuilder {
        // Inserting "/ " at index 0 shifts the existing spans two characters right, so they still
        // cover only the unit letters.
        return formattedTime(duration)
            .insert(
                0,
                // Prepended slash, without RelativeSizeSpans
                "/ "
            )
    }

    /**
     * Uses hours and minutes from one hour up, otherwise minutes alone; seconds are dropped. For
     * example, 90 minutes gives hours 1 and minutes 30, so the text is "1h 30m " with spans at
     * indexes 1 and 5.
     */
    private fun formattedTime(time: Duration): SpannableStringBuilder {

        val formattedTime: String

        return if (time.inWholeHours > 0) {
            val hours = time.inWholeHours
            // Subtracts the whole hours to leave the remainder, so 2h 5m 30s gives 5 minutes.
            val minutes = (time - hours.toDuration(DurationUnit.HOURS)).inWholeMinutes
            formattedTime = "${hours}h ${minutes}m".getFixedStringForItalicDisplay()
            SpannableStringBuilder(formattedTime).apply {

                // indexOf finds the first letter; the rest of the text is digits and spaces, so
                // the first "h" and first "m" are the unit letters.
                val startIndexForHour = this.indexOf("h")
                val endIndexForHour = startIndexForHour + 1
                val startIndexForMinute = this.indexOf("m")
                val endIndexForMinute = startIndexForMinute + 1

                // Hours h
                setSpan(
                    RelativeSizeSpan(0.75f),
                    startIndexForHour,
                    endIndexForHour,
                    0
                )

                // Minutes m
                setSpan(
                    RelativeSizeSpan(0.75f),
                    startIndexForMinute,
                    endIndexForMinute,
                    0
                )
            }
        } else {
            // Durations under one hour, and zero or negative ones, land here; zero gives "0m ".
            formattedTime = "${time.inWholeMinutes}m".getFixedStringForItalicDisplay()
            SpannableStringBuilder(formattedTime).apply {

                val startIndexForMinute = this.indexOf("m")
                val endIndexForMinute = startIndexForMinute + 1

                // Minutes m
                setSpan(
                    RelativeSizeSpan(0.75f),
                    startIndexForMinute,
                    endIndexForMinute,
                    0
                )
            }
        }
    }

    companion object {
        /**
         * Base animation length; bars 1, 3 and 4 use it as is, and bar 2 doubles it.
         */
        private const val ANIMATION_DURATION_MILLIS = 1000L
        /**
         * progress.state is compared with this to choose the disabled look for bar 3.
         */
        private const val DISABLED_PROGRESS = -1
        private const val MAX_PROGRESS = 100
        private const val MIN_PROGRESS = 0
    }
}
