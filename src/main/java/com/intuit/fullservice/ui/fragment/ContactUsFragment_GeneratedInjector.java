/*
 * Declares the hook through which a component injects the fields of a ContactUsFragment.
 */
package com.intuit.fullservice.ui.fragment;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
