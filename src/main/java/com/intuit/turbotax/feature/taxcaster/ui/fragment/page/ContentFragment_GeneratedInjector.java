/*
 * Declares one void method that accepts a ContentFragment instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page;

public interface ContentFragment_GeneratedInjector {
  void injectContentFragment(ContentFragment contentFragment);
}
