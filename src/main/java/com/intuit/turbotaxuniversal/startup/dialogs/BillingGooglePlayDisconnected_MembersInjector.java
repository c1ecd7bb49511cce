/*
 * Sets the analytics event publisher and logging delegate fields on an existing
 * BillingGooglePlayDisconnected object. injectMembers takes one value from each stored provider
 * and hands it to the matching static setter, which assigns the field directly.
 */
package com.intuit.turbotaxuniversal.startup.dialogs;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingGooglePlayDisconnected_MembersInjector implements MembersInjector<BillingGooglePlayDisconnected> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public BillingGooglePlayDisconnected_MembersInjector(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<BillingGooglePlayDisconnected> create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new BillingGooglePlayDisconnected_MembersInjector(eventPublisherProvider, loggingDelegateProvider);
  }

  @Override
  public void injectMembers(BillingGooglePlayDisconnected instance) {
    // The publisher is set before the logger. If the logging provider throws, the publisher field
    // has already been set.
    injectEventPublisher(instance, eventPublisherProvider.get());
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  /**
   * The setter is static, so a caller can assign the field without a provider. It writes the field
   * directly, so the field must not be private, and a null argument is stored as is.
   */
  public static void injectEventPublisher(BillingGooglePlayDisconnected instance,
      SegmentAnalyticsInterface eventPublisher) {
    instance.eventPublisher = eventPublisher;
  }

  public static void injectLoggingDelegate(BillingGooglePlayDisconnected instance,
      ILoggingDelegate loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }
}
