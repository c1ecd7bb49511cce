/*
 * Inflates the welcome hub animation card layout and leaves filling its views to the base class;
 * newInstance carries the card configuration in the fragment arguments.
 */
package com.intuit.mobile.carousel.ui.fragment.welcomehub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.databinding.FragmentCarouselWelcomeHubAnimationCardBinding
import com.intuit.mobile.carousel.ui.fragment.ARG_CONFIGURATION
import com.intuit.mobile.carousel.ui.fragment.CarouselCardAnimationFragment

/**
 * Animation card in the welcome hub layout (no title view); the views are filled by
 * [CarouselCardAnimationFragment].
 */
internal class WelcomeHubCarouselCardAnimationFragment : CarouselCardAnimationFragment() {

  /**
   * The root is returned unattached because attachToParent is false; the fragment manager adds it
   * to the container.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentCarouselWelcomeHubAnimationCardBinding.inflate(inflater, container, false).root

  companion object {
    /**
     * Storing the configuration in the arguments lets the system rebuild the fragment with it
     * after recreation.
     */
    fun newInstance(config: CarouselCardConfig) = WelcomeHubCarouselCardAnimationFragment().apply {
      arguments = Bundle().apply { putParcelable(ARG_CONFIGURATION, config) }
    }
  }
}
