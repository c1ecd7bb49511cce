/*
 * Declares one entry point for injecting members into a MyTtFragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

public interface MyTtFragment_GeneratedInjector {
  void injectMyTtFragment(MyTtFragment myTtFragment);
}
