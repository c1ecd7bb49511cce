/*
 * Shows an animation card from its parcelled configuration. onViewCreated fills the title,
 * sub-heading and button text, loads the Lottie animation, and wires the button to an action
 * looked up in the shared view model. Playback does not start there. setVisible, called when the
 * card becomes the shown card, restarts the animation, or shows a still frame when system
 * animations are switched off.
 */
package com.intuit.mobile.carousel.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.intuit.mobile.carousel.R
import com.intuit.mobile.carousel.configuration.CarouselCardAnimationConfig
import com.intuit.mobile.carousel.events.EventPublisher

/**
 * Fragment representing a [CarouselCardAnimationConfig] card.
 */
internal open class CarouselCardAnimationFragment : CarouselCardFragment<CarouselCardAnimationConfig>() {

  /**
   * Reads both the system animator scale and the transition scale, each defaulting to 1 when
   * unset, and treats a zero in either as animations off.
   */
  private fun isAnimationEnabled(): Boolean {
    val durationScale = Settings.Global.getFloat(
      context?.contentResolver,
      Settings.Global.ANIMATOR_DURATION_SCALE, 1f
    )

    val transitionScale = Settings.Global.getFloat(
      context?.contentResolver,
      Settings.Global.TRANSITION_ANIMATION_SCALE, 1f
    )
    return durationScale != 0f && transitionScale != 0f
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configuration?.run {
      // With no button configured, landscape removes it from the layout (GONE), while portrait
      // keeps its space (INVISIBLE).
      if (button == null) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
          view.findViewById<AppCompatButton>(R.id.buttonAction)!!.visibility = View.GONE
        else view.findViewById<AppCompatButton>(R.id.buttonAction)!!.visibility = View.INVISIBLE
      }
    }
    view.findViewById<AppCompatButton>(R.id.buttonAction)!!.setOnClickListener {
      configuration?.run {
        button?.run {
          // Only actions registered in the view model's buttonActions map react, and the event is
          // published before the action runs.
          viewModel.buttonActions[action]?.apply {
            EventPublisher.actionButtonPressed(configuration!!.name, configuration!!.button!!.action)
            invoke()
          }
        }
      }
    }

    configuration?.let { cardProperties ->
      view.findViewById<AppCompatTextView>(R.id.textViewTitle)?.text = cardProperties.title
      view.findViewById<AppCompatTextView>(R.id.textViewSubHeading)!!.text = cardProperties.subHeading
      view.findViewById<AppCompatButton>(R.id.buttonAction)!!.text = cardProperties.button?.text
      // The asset name is the configured animationName plus ".json". It loops forever when
      // isLooping is set and otherwise plays once.
      view.findViewById<LottieAnimationView>(R.id.animationView)!!.setAnimation(cardProperties.animationName + ".json")
      view.findViewById<LottieAnimationView>(R.id.animationView)!!.repeatCount = if (
        cardProperties.isLooping
      ) LottieDrawable.INFINITE else 0
    }
  }

  /**
   * Method invoked when card becomes the currently visible show card.
   */
  override fun setVisible() {
    // Returns early while detached, since requireView and the settings read need a context.
    if (context == null) return
    configuration?.run {
      animationName?.let {
        requireView().findViewById<LottieAnimationView>(R.id.animationView)!!.run {
          if (isAnimationEnabled()) {
            // Cancelling before playing restarts the animation from the start each time the card
            // is shown.
            cancelAnimation()
            playAnimation()
          } else {
            // Without animations, it shows motionlessFrame if set, otherwise the final frame
            // (progress 1).
            if (configuration?.motionlessFrame != null) setFrame(configuration?.motionlessFrame!!)
            else progress = 1f
          }
        }
      }
    }
  }
}
