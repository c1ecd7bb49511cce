/*
 * Declares one hook for injecting fields into a CarePonFragment instance.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment;

public interface CarePonFragment_GeneratedInjector {
  void injectCarePonFragment(CarePonFragment carePonFragment);
}
