/*
 * Produces BeaconUtil by giving AppModule a MarketingEventPublisher and the
 * SegmentAnalyticsInterface event publisher. get() resolves the marketing publisher first, then
 * the Segment publisher, and hands both to the static providesBeaconUtil. That method delegates to
 * the module and throws NullPointerException on a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher;
import com.intuit.turbotaxuniversal.appshell.unified.util.BeaconUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBeaconUtilFactory implements Factory<BeaconUtil> {
  private final AppModule module;

  private final Provider<MarketingEventPublisher> marketingEventPublisherProvider;

  /**
   * The Segment analytics binding, which reaches the module as eventPublisher after the marketing
   * publisher.
   */
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  public AppModule_ProvidesBeaconUtilFactory(AppModule module,
      Provider<MarketingEventPublisher> marketingEventPublisherProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    this.module = module;
    this.marketingEventPublisherProvider = marketingEventPublisherProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public BeaconUtil get() {
    return providesBeaconUtil(module, marketingEventPublisherProvider.get(), eventPublisherProvider.get());
  }

  public static AppModule_ProvidesBeaconUtilFactory create(AppModule module,
      Provider<MarketingEventPublisher> marketingEventPublisherProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    return new AppModule_ProvidesBeaconUtilFactory(module, marketingEventPublisherProvider, eventPublisherProvider);
  }

  public static BeaconUtil providesBeaconUtil(AppModule instance,
      MarketingEventPublisher marketingEventPublisher, SegmentAnalyticsInterface eventPublisher) {
    // Argument order follows the module signature, marketing publisher first and Segment publisher
    // second; swapping them would not compile because the two types differ.
    return Preconditions.checkNotNullFromProvides(instance.providesBeaconUtil(marketingEventPublisher, eventPublisher));
  }
}
