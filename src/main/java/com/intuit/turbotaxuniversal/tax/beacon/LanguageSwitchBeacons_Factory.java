/*
 * Produces LanguageSwitchBeacons objects from two dependencies, an analytics publisher and a
 * GlobalExperienceInterface, each kept behind its own provider. get resolves both providers and
 * passes the results to newInstance, which keeps the constructor's argument order. create just
 * stores the providers so they can be resolved later.
 */
package com.intuit.turbotaxuniversal.tax.beacon;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSwitchBeacons_Factory implements Factory<LanguageSwitchBeacons> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  public LanguageSwitchBeacons_Factory(Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
    this.globalExperienceProvider = globalExperienceProvider;
  }

  @Override
  public LanguageSwitchBeacons get() {
    // Both providers are resolved left to right, publisher first, on each call, and every call
    // yields a new beacons object.
    return newInstance(eventPublisherProvider.get(), globalExperienceProvider.get());
  }

  public static LanguageSwitchBeacons_Factory create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new LanguageSwitchBeacons_Factory(eventPublisherProvider, globalExperienceProvider);
  }

  public static LanguageSwitchBeacons newInstance(SegmentAnalyticsInterface eventPublisher,
      GlobalExperienceInterface globalExperience) {
    return new LanguageSwitchBeacons(eventPublisher, globalExperience);
  }
}
