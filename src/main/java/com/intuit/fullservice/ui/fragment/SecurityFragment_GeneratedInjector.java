/*
 * Declares the hook through which a component injects the fields of a SecurityFragment.
 */
package com.intuit.fullservice.ui.fragment;

public interface SecurityFragment_GeneratedInjector {
  void injectSecurityFragment(SecurityFragment securityFragment);
}
