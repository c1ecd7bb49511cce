/*
 * Declares the single hook a component uses to inject StaticWebViewActivity.
 */
package com.intuit.turbotaxuniversal.startup.activity;

public interface StaticWebViewActivity_GeneratedInjector {
  void injectStaticWebViewActivity(StaticWebViewActivity staticWebViewActivity);
}
