/*
 * Declares the hook through which Hilt injects fields into a CarouselFragment.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment;

public interface CarouselFragment_GeneratedInjector {
  void injectCarouselFragment(CarouselFragment carouselFragment);
}
