/*
 * Base for standard card fragments, which hand their action button to setupButton to be bound from
 * the config.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment

import android.content.res.Configuration
import android.view.View
import androidx.appcompat.widget.AppCompatButton

import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.events.EventPublisher

open class CarouselCardStandardFragment<T : CarouselCardConfig> :
    CarouselCardFragment<T>() {

    /**
     * Call after onCreate has read the config; with no config the button is left untouched.
     */
    fun setupButton(buttonAction: AppCompatButton) {
        configuration?.apply {
            if (button == null) {
                // Landscape removes a missing button from the layout; portrait keeps its space
                // blank.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    buttonAction.visibility = View.GONE
                } else {
                    buttonAction.visibility = View.INVISIBLE
                }
            } else {
                buttonAction.setText(button?.text)
                buttonAction.setOnClickListener {
                    // A tap reports the press, then runs the handler for the action key; unknown
                    // keys do nothing.
                    button?.let { button ->
                        val action = viewModel.buttonActions[button.action]
                        action?.let {
                            EventPublisher.actionButtonPressed(name, button.action)
                            action.invoke()
                        }
                    }
                }
            }
        }
    }
}
