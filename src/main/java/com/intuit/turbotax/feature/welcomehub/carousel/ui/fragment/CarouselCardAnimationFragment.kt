/*
 * Shows a carousel card with a title, a subheading, an optional action button and a Lottie
 * animation loaded from the JSON named in its config. onViewCreated binds the text, the button
 * visibility and the loop setting once. setVisible waits until the fragment is resumed, then
 * replays the animation, or shows a still frame when system animations are turned off. A button
 * tap looks up a handler by action key in the activity-scoped CarouselViewModel and reports the
 * press before running it.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieDrawable
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardAnimationConfig
import com.intuit.turbotax.feature.welcomehub.carousel.events.EventPublisher
import com.intuit.turbotax.feature.welcomehub.databinding.FragmentCarouselAnimationCardBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding

open class CarouselCardAnimationFragment : CarouselCardFragment<CarouselCardAnimationConfig>() {
    private val binding: FragmentCarouselAnimationCardBinding by viewBinding(
        FragmentCarouselAnimationCardBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            configuration?.apply {
                // With no button, landscape removes it from the layout (GONE) while portrait keeps
                // its space reserved (INVISIBLE).
                if (button == null) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        buttonAction.visibility = View.GONE
                    } else {
                        buttonAction.visibility = View.INVISIBLE
                    }
                }
            }
            buttonAction.setOnClickListener {
                configuration?.let { config ->
                    config.button?.let { button ->
                        val action = viewModel.buttonActions[button.action]
                        // A key with no registered handler is ignored: nothing is published and
                        // nothing runs.
                        action?.let {
                            EventPublisher.actionButtonPressed(config.name, button.action)
                            action.invoke()
                        }
                    }
                }
            }
            configuration?.apply {
                textViewTitle.setText(title)
                textViewSubHeading.setText(subHeading)
                buttonAction.setText(button?.text)
                // The config holds the base name and ".json" is appended, e.g. "intro" loads
                // intro.json.
                animationView.setAnimation("$animationName.json")
                // INFINITE loops forever; 0 means no repeats, so the animation plays once.
                if (isLooping) {
                    binding.animationView.repeatCount = LottieDrawable.INFINITE
                } else {
                    binding.animationView.repeatCount = 0
                }
            }
        }
    }

    override fun setVisible() {
        // Deferred until the fragment is resumed, so the view behind the binding exists when it is
        // touched.
        lifecycleScope.launchWhenResumed {
            configuration?.let { config ->
                config.animationName?.let {
                    binding.animationView.apply {
                        if (isAnimationEnabled()) {
                            // Stops any run in progress so that playback starts over.
                            cancelAnimation()
                            playAnimation()
                        } else {
                            // With animations off, show the configured still frame, or else set
                            // progress to 1f, the last frame.
                            config.motionlessFrame?.let {
                                setFrame(config.motionlessFrame!!)
                            } ?: run { progress = 1f }
                        }
                    }
                }
            }
        }
    }

    // Animations count as disabled when either system animation scale is set to zero.
    private fun isAnimationEnabled(): Boolean {
        // A missing setting reads as 1.0f, which counts as enabled.
        val duration = Settings.Global.getFloat(
            context?.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
        )
        val scale = Settings.Global.getFloat(
            context?.contentResolver,
            Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f
        )
        return duration != 0f && scale != 0f
    }
}
