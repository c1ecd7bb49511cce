/*
 * Declares the Dagger hook that injects members into a WebViewUrlFragment.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment;

public interface WebViewUrlFragment_GeneratedInjector {
  void injectWebViewUrlFragment(WebViewUrlFragment webViewUrlFragment);
}
