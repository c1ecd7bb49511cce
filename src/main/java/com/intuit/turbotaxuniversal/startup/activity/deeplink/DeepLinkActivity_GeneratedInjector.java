/*
 * Declares the single hook a component uses to inject DeepLinkActivity.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink;

public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
