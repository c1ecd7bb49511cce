/*
 * Sets the eventPublisher field of a StaticWebViewActivity from a SegmentAnalyticsInterface
 * provider. The constructor or create only stores the provider. Each injectMembers call then pulls
 * one value and hands it to the static setter, which can also be called directly with a ready
 * publisher.
 */
package com.intuit.turbotaxuniversal.startup.activity;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticWebViewActivity_MembersInjector implements MembersInjector<StaticWebViewActivity> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  public StaticWebViewActivity_MembersInjector(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
  }

  public static MembersInjector<StaticWebViewActivity> create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    return new StaticWebViewActivity_MembersInjector(eventPublisherProvider);
  }

  @Override
  public void injectMembers(StaticWebViewActivity instance) {
    // The provider is queried on every injection, so whether activities share one publisher
    // depends on how that provider is scoped.
    injectEventPublisher(instance, eventPublisherProvider.get());
  }

  public static void injectEventPublisher(StaticWebViewActivity instance,
      SegmentAnalyticsInterface eventPublisher) {
    instance.eventPublisher = eventPublisher;
  }
}
