/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * CarouselContainerFragment.
 */
package com.intuit.turbotaxuniversal.onboarding.whv2;

public interface CarouselContainerFragment_GeneratedInjector {
  void injectCarouselContainerFragment(CarouselContainerFragment carouselContainerFragment);
}
