/*
 * Inflates the legacy animation card layout and leaves filling its views to the base class;
 * newInstance passes the card configuration in the fragment arguments.
 */
package com.intuit.mobile.carousel.ui.fragment.ttmlegacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.databinding.FragmentCarouselAnimationCardBinding
import com.intuit.mobile.carousel.ui.fragment.ARG_CONFIGURATION
import com.intuit.mobile.carousel.ui.fragment.CarouselCardAnimationFragment

/**
 * Animation card in the legacy mobile layout (title, subheading, animation and button); the
 * views are filled by [CarouselCardAnimationFragment].
 */
internal class LegacyCarouselCardAnimationFragment : CarouselCardAnimationFragment() {

  /**
   * The root is not attached to the container here, because the fragment manager adds the returned
   * view itself.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentCarouselAnimationCardBinding.inflate(inflater, container, false).root

  companion object {
    /**
     * The configuration goes in the arguments rather than a constructor, so it survives the system
     * recreating the fragment.
     */
    fun newInstance(config: CarouselCardConfig) = LegacyCarouselCardAnimationFragment().apply {
      arguments = Bundle().apply { putParcelable(ARG_CONFIGURATION, config) }
    }
  }
}
