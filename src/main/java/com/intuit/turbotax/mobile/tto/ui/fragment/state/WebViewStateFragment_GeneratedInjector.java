/*
 * Declares the Dagger hook that injects members into a WebViewStateFragment.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment.state;

public interface WebViewStateFragment_GeneratedInjector {
  void injectWebViewStateFragment(WebViewStateFragment webViewStateFragment);
}
