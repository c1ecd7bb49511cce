/*
 * Supplies the welcome hub analytics object for injection by handing an IAnalyticsDelegate, taken
 * from its provider when get() runs, to the module's providesWelcomeHubAnalytics method. The
 * factory holds only the module and the provider, so the delegate is resolved lazily on each
 * request.
 */
package com.intuit.turbotax.feature.welcomehub.di;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeHubModule_ProvidesWelcomeHubAnalyticsFactory implements Factory<WelcomeHubAnalyticsInterface> {
  private final WelcomeHubModule module;

  private final Provider<IAnalyticsDelegate> analyticsProvider;

  public WelcomeHubModule_ProvidesWelcomeHubAnalyticsFactory(WelcomeHubModule module,
      Provider<IAnalyticsDelegate> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeHubAnalyticsInterface get() {
    // Each get() pulls a new delegate from analyticsProvider and calls the module again, with no
    // caching in this class.
    return providesWelcomeHubAnalytics(module, analyticsProvider.get());
  }

  public static WelcomeHubModule_ProvidesWelcomeHubAnalyticsFactory create(
      WelcomeHubModule module, Provider<IAnalyticsDelegate> analyticsProvider) {
    return new WelcomeHubModule_ProvidesWelcomeHubAnalyticsFactory(module, analyticsProvider);
  }

  public static WelcomeHubAnalyticsInterface providesWelcomeHubAnalytics(WelcomeHubModule instance,
      IAnalyticsDelegate analytics) {
    // A null result from the module throws here instead of reaching the code that asked for
    // analytics.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeHubAnalytics(analytics));
  }
}
