/*
 * Declares one entry point for injecting members into a FullServiceFragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

public interface FullServiceFragment_GeneratedInjector {
  void injectFullServiceFragment(FullServiceFragment fullServiceFragment);
}
