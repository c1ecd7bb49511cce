/*
 * Declares one void method that accepts a ReviewFragment instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page;

public interface ReviewFragment_GeneratedInjector {
  void injectReviewFragment(ReviewFragment reviewFragment);
}
