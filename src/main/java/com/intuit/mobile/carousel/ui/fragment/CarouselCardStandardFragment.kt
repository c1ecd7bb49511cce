/*
 * Base for standard cards: setupButton, given the card's button view, hides the button when none
 * is configured, or sets its text and click handler.
 */
package com.intuit.mobile.carousel.ui.fragment

import android.content.res.Configuration
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.events.EventPublisher

/**
 * Fragment representing a standard card.
 */
internal open class CarouselCardStandardFragment<T: CarouselCardConfig> : CarouselCardFragment<T>() {
  fun setupButton(buttonAction: AppCompatButton) {
    configuration?.run {
      // Landscape frees the space with GONE, while portrait keeps it with INVISIBLE.
      if (button == null) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
          buttonAction.visibility = View.GONE
        else buttonAction.visibility = View.INVISIBLE
      } else {
        button?.run {
          buttonAction.text = text
          buttonAction.setOnClickListener {
            button?.run {
              // A click publishes the action event and then runs the matching view-model action,
              // and unregistered action names do nothing.
              viewModel.buttonActions[action]?.apply {
                EventPublisher.actionButtonPressed(configuration!!.name, configuration!!.button!!.action)
                invoke()
              }
            }
          }
        }
      }
    }
  }
}
