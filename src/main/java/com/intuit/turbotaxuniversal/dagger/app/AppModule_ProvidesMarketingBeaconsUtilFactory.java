/*
 * Builds a MarketingEventPublisher on demand from fourteen dependency providers and
 * AppModule.providesMarketingBeaconsUtil. The constructor and create only store the module and
 * providers, so nothing is resolved until the first get(). get() resolves thirteen of the
 * providers, passes the pseudonym-id Provider through unresolved, and forwards everything to the
 * static providesMarketingBeaconsUtil. The static method can also be called directly with
 * already-built dependencies, and it rejects a null result from the module.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.EventTracker;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.ButtonManager;
import com.intuit.turbotaxuniversal.appshell.analytics.CustomerLoginEventRepositoryInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeaconInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingEventPublisher;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository;
import com.intuit.turbotaxuniversal.consent.ConsentRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMarketingBeaconsUtilFactory implements Factory<MarketingEventPublisher> {
  /**
   * Module whose providesMarketingBeaconsUtil method does the actual construction; it is held by
   * reference, and every get() calls into it again.
   */
  private final AppModule module;

  private final Provider<KochavaBeaconInterface> kochavaProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  private final Provider<MyTTServiceInterface> myTtServiceProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<MarketingRepository> marketingRepositoryProvider;

  private final Provider<ButtonManager> buttonManagerProvider;

  /**
   * Unlike every other provider here, this one is never resolved by the factory. get() hands the
   * Provider itself to the module, so the pseudonym string is read whenever the receiving code
   * calls get() on it, not once when the publisher is built.
   */
  private final Provider<String> userPseudonymIdProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ConsentRepositoryInterface> consentRepositoryInterfaceProvider;

  private final Provider<CustomerLoginEventRepositoryInterface> customerLoginEventRepositoryProvider;

  /**
   * Only stores references and calls no provider. An expensive or failing provider therefore costs
   * nothing until get() runs.
   */
  public AppModule_ProvidesMarketingBeaconsUtilFactory(AppModule module,
      Provider<KochavaBeaconInterface> kochavaProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<MyTTServiceInterface> myTtServiceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<ButtonManager> buttonManagerProvider, Provider<String> userPseudonymIdProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ConsentRepositoryInterface> consentRepositoryInterfaceProvider,
      Provider<CustomerLoginEventRepositoryInterface> customerLoginEventRepositoryProvider) {
    this.module = module;
    this.kochavaProvider = kochavaProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.myTtServiceProvider = myTtServiceProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.buttonManagerProvider = buttonManagerProvider;
    this.userPseudonymIdProvider = userPseudonymIdProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.authManagerProvider = authManagerProvider;
    this.consentRepositoryInterfaceProvider = consentRepositoryInterfaceProvider;
    this.customerLoginEventRepositoryProvider = customerLoginEventRepositoryProvider;
  }

  @Override
  public MarketingEventPublisher get() {
    // Java evaluates arguments left to right, so kochavaProvider is resolved first and
    // customerLoginEventRepositoryProvider last. If any provider throws, the rest are skipped and
    // the module is never called. This class caches nothing, so each call runs the module method
    // again with newly requested dependencies.
    return providesMarketingBeaconsUtil(module, kochavaProvider.get(), eventPublisherProvider.get(), myTtServiceProvider.get(), taxConfigProvider.get(), eventTrackerProvider.get(), marketingRepositoryProvider.get(), buttonManagerProvider.get(), userPseudonymIdProvider, appConfigurationProvider.get(), loggingDelegateProvider.get(), preferencesStoreProvider.get(), authManagerProvider.get(), consentRepositoryInterfaceProvider.get(), customerLoginEventRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same fifteen arguments (the module plus
   * fourteen providers) in the same order, so swapping two same-typed providers would compile but
   * wire them wrongly.
   */
  public static AppModule_ProvidesMarketingBeaconsUtilFactory create(AppModule module,
      Provider<KochavaBeaconInterface> kochavaProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<MyTTServiceInterface> myTtServiceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<ButtonManager> buttonManagerProvider, Provider<String> userPseudonymIdProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ConsentRepositoryInterface> consentRepositoryInterfaceProvider,
      Provider<CustomerLoginEventRepositoryInterface> customerLoginEventRepositoryProvider) {
    return new AppModule_ProvidesMarketingBeaconsUtilFactory(module, kochavaProvider, eventPublisherProvider, myTtServiceProvider, taxConfigProvider, eventTrackerProvider, marketingRepositoryProvider, buttonManagerProvider, userPseudonymIdProvider, appConfigurationProvider, loggingDelegateProvider, preferencesStoreProvider, authManagerProvider, consentRepositoryInterfaceProvider, customerLoginEventRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the dependency instances build the publisher without a
   * Provider for each one. userPseudonymIdProvider stays a Provider even here, so the lazy read of
   * the pseudonym is kept on this path too.
   */
  public static MarketingEventPublisher providesMarketingBeaconsUtil(AppModule module,
      KochavaBeaconInterface kochavaBeacon, SegmentAnalyticsInterface segmentAnalytics,
      MyTTServiceInterface myTtService, TaxConfigInterface taxConfig, EventTracker eventTracker,
      MarketingRepository marketingRepository, ButtonManager buttonManager,
      Provider<String> userPseudonymIdProvider, AppConfigInterface appConfig,
      ILoggingDelegate loggingDelegate, PreferencesStoreInterface preferencesStore,
      AuthManager authManager, ConsentRepositoryInterface consentRepository,
      CustomerLoginEventRepositoryInterface customerLoginEventRepository) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if that result is null, so no injection site receives a null publisher.
    return Preconditions.checkNotNullFromProvides(module.providesMarketingBeaconsUtil(kochavaBeacon, segmentAnalytics, myTtService, taxConfig, eventTracker, marketingRepository, buttonManager, userPseudonymIdProvider, appConfig, loggingDelegate, preferencesStore, authManager, consentRepository, customerLoginEventRepository));
  }
}
