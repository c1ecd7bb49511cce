/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * StaticWebViewFragment.
 */
package com.intuit.turbotaxuniversal.onboarding.webview;

public interface StaticWebViewFragment_GeneratedInjector {
  void injectStaticWebViewFragment(StaticWebViewFragment staticWebViewFragment);
}
