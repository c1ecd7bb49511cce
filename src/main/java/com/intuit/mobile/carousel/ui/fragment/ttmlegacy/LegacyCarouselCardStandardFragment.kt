/*
 * Inflates the legacy standard card layout. In onViewCreated it fills the title, subheading and
 * image from the configuration and hands the action button to setupButton. newInstance passes the
 * configuration in the fragment arguments.
 */
package com.intuit.mobile.carousel.ui.fragment.ttmlegacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.configuration.CarouselCardStandardConfig
import com.intuit.mobile.carousel.databinding.FragmentCarouselStandardCardBinding
import com.intuit.mobile.carousel.extension.imageResource
import com.intuit.mobile.carousel.ui.fragment.ARG_CONFIGURATION
import com.intuit.mobile.carousel.ui.fragment.CarouselCardStandardFragment

/**
 * Standard card in the legacy mobile layout: title, subheading, an image named by the
 * configuration and the optional button.
 */
internal class LegacyCarouselCardStandardFragment : CarouselCardStandardFragment<CarouselCardStandardConfig>() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentCarouselStandardCardBinding.inflate(inflater, container, false).root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // bind looks up the views in the layout that onCreateView just inflated, so both methods must
    // use the same binding class.
    val binding = FragmentCarouselStandardCardBinding.bind(view)
    // With no configuration, the text and image views keep their layout defaults, but setupButton
    // below still runs.
    configuration?.let { card ->
      binding.textViewTitle.text = card.title
      binding.textViewSubHeading.text = card.subHeading
      // An image name without a drawable of that name leaves the view empty.
      card.imageName?.let { name ->
        val imageId = resources.imageResource(requireContext(), name)
        if (imageId != 0) binding.imageView.setImageResource(imageId)
      }
    }
    setupButton(binding.buttonAction)
  }

  companion object {
    /**
     * The arguments keep the configuration when the fragment is recreated; a constructor parameter
     * would be lost.
     */
    fun newInstance(config: CarouselCardConfig) = LegacyCarouselCardStandardFragment().apply {
      arguments = Bundle().apply { putParcelable(ARG_CONFIGURATION, config) }
    }
  }
}
