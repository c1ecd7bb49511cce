/*
 * Inflates the welcome hub standard card layout. Once its views exist, it fills the subheading and
 * image from the configuration and passes the action button to setupButton. This layout has no
 * title to set.
 */
package com.intuit.mobile.carousel.ui.fragment.welcomehub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.configuration.CarouselCardWelcomeHubStandardConfig
import com.intuit.mobile.carousel.databinding.FragmentCarouselWelcomeHubStandardCardBinding
import com.intuit.mobile.carousel.extension.imageResource
import com.intuit.mobile.carousel.ui.fragment.ARG_CONFIGURATION
import com.intuit.mobile.carousel.ui.fragment.CarouselCardStandardFragment

/**
 * Standard card in the welcome hub layout: subheading, an image named by the configuration and
 * the optional button. The card colour is published by the carousel when the card is shown.
 */
internal class WelcomeHubCarouselCardStandardFragment :
  CarouselCardStandardFragment<CarouselCardWelcomeHubStandardConfig>() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentCarouselWelcomeHubStandardCardBinding.inflate(inflater, container, false).root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // bind reads the views of the layout inflated in onCreateView, so the two methods must use the
    // same binding class.
    val binding = FragmentCarouselWelcomeHubStandardCardBinding.bind(view)
    configuration?.let { card ->
      binding.textViewSubHeading.text = card.subHeading
      card.imageName?.let { name ->
        val imageId = resources.imageResource(requireContext(), name)
        // A result of 0 means no drawable has that name; the image view is then left as it was
        // inflated.
        if (imageId != 0) binding.imageView.setImageResource(imageId)
      }
    }
    // This call sits outside the configuration block, so the button is set up even when the
    // configuration is null.
    setupButton(binding.buttonAction)
  }

  companion object {
    /**
     * The configuration travels in the arguments, so it survives the fragment being recreated.
     */
    fun newInstance(config: CarouselCardConfig) = WelcomeHubCarouselCardStandardFragment().apply {
      arguments = Bundle().apply { putParcelable(ARG_CONFIGURATION, config) }
    }
  }
}
