/*
 * Declares the hook through which a component injects the fields of a DeveloperOptionsFragment.
 */
package com.intuit.fullservice.ui.fragment;

public interface DeveloperOptionsFragment_GeneratedInjector {
  void injectDeveloperOptionsFragment(DeveloperOptionsFragment developerOptionsFragment);
}
