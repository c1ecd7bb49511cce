/*
 * Declares one void method that accepts a MyInfoFragment instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment.page;

public interface MyInfoFragment_GeneratedInjector {
  void injectMyInfoFragment(MyInfoFragment myInfoFragment);
}
