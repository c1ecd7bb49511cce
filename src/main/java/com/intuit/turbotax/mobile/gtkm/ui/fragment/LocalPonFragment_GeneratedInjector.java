/*
 * Declares one hook for injecting fields into a LocalPonFragment instance.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment;

public interface LocalPonFragment_GeneratedInjector {
  void injectLocalPonFragment(LocalPonFragment localPonFragment);
}
