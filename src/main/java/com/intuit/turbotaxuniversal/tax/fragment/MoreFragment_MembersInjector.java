/*
 * Sets five injected fields on an existing MoreFragment: the analytics publisher, logging
 * delegate, LanguageSwitchBeacons, AuthManager and WebWidgetProvider. injectMembers resolves each
 * provider in turn and passes the value to a matching static helper that writes the field
 * directly, so those fields must remain accessible from this package. The static helpers can also
 * be called one at a time to set or replace a single field without touching the others.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;
import com.intuit.turbotaxuniversal.tax.beacon.LanguageSwitchBeacons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<LanguageSwitchBeacons> languageSwitchBeaconsProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<WebWidgetProvider> webWidgetProvider;

  /**
   * Providers are only stored here. Nothing is resolved until injectMembers is called on a
   * fragment.
   */
  public MoreFragment_MembersInjector(Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<LanguageSwitchBeacons> languageSwitchBeaconsProvider,
      Provider<AuthManager> authManagerProvider, Provider<WebWidgetProvider> webWidgetProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.languageSwitchBeaconsProvider = languageSwitchBeaconsProvider;
    this.authManagerProvider = authManagerProvider;
    this.webWidgetProvider = webWidgetProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<LanguageSwitchBeacons> languageSwitchBeaconsProvider,
      Provider<AuthManager> authManagerProvider, Provider<WebWidgetProvider> webWidgetProvider) {
    return new MoreFragment_MembersInjector(eventPublisherProvider, loggingDelegateProvider, languageSwitchBeaconsProvider, authManagerProvider, webWidgetProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Fields are assigned in this fixed order, each provider resolved just before its own
    // assignment. If a provider throws partway, the earlier fields stay set and the later ones
    // stay unassigned.
    injectEventPublisher(instance, eventPublisherProvider.get());
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
    // The class-qualified call behaves the same as the unqualified calls around it, since it
    // invokes the same static helper.
    MoreFragment_MembersInjector.injectLanguageSwitchBeacons(instance, languageSwitchBeaconsProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectWebWidgetProvider(instance, webWidgetProvider.get());
  }

  public static void injectEventPublisher(MoreFragment instance,
      SegmentAnalyticsInterface eventPublisher) {
    // Each helper overwrites its field unconditionally, so calling injectMembers twice replaces
    // every field with newly resolved values. A null instance throws a NullPointerException here.
    instance.eventPublisher = eventPublisher;
  }

  public static void injectLoggingDelegate(MoreFragment instance,
      ILoggingDelegate loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }

  public static void injectLanguageSwitchBeacons(MoreFragment instance,
      LanguageSwitchBeacons languageSwitchBeacons) {
    instance.languageSwitchBeacons = languageSwitchBeacons;
  }

  public static void injectAuthManager(MoreFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectWebWidgetProvider(MoreFragment instance,
      WebWidgetProvider webWidgetProvider) {
    instance.webWidgetProvider = webWidgetProvider;
  }
}
