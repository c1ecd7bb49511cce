/*
 * newInstance is the way in: it puts the card configuration into the fragment's arguments before
 * the fragment is shown, and onCreateView supplies only the view.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.ttmlegacy

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.turbotax.feature.welcomehub.R
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.ARG_CONFIGURATION
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.CarouselCardAnimationFragment

/**
 * The animation card of the legacy (TTM) carousel; CarouselCardAnimationFragment fills the
 * animation card layout inflated here.
 */
class LegacyCarouselCardAnimationFragment : CarouselCardAnimationFragment() {
    /**
     * Passing false leaves adding the view to container to the fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_carousel_animation_card, container, false)

    companion object {
        @JvmStatic
        fun newInstance(configuration: CarouselCardConfig): LegacyCarouselCardAnimationFragment =
            LegacyCarouselCardAnimationFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws ClassCastException for a configuration that is not
                    // Parcelable; ARG_CONFIGURATION is the key the other card factories use too.
                    putParcelable(ARG_CONFIGURATION, configuration as Parcelable)
                }
            }
    }
}
