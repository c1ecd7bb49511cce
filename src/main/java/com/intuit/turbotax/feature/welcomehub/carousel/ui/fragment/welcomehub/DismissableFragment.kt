package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.welcomehub

import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardConfig
import com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment.CarouselCardFragment

/**
 * Base of the welcome hub cards that draw their own view (for example the tax calculator card);
 * the card's configuration and the shared carousel view model come from CarouselCardFragment.
 */
abstract class DismissableFragment<T : CarouselCardConfig> : CarouselCardFragment<T>()
