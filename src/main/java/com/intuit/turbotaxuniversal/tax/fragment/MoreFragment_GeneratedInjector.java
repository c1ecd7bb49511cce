/*
 * Declares one entry point for injecting members into a MoreFragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
