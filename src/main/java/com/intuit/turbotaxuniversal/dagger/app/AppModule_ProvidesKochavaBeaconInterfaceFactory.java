/*
 * Assembles the KochavaBeaconInterface binding from ten collaborators: the marketing repository,
 * session manager, pricing manager, Kochava TrackerApi and EventsApi, feature flag configuration,
 * SegmentAnalyticsInterface publisher, entitlement SKU manager, auth method repository and logging
 * delegate. get() resolves nine of them eagerly from their providers and wraps the entitlement
 * manager in a Lazy. It then hands all ten to AppModule.providesKochavaBeaconInterface and rejects
 * a null result. The class keeps no state beyond the module and the providers it was given.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeaconInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.MarketingRepository;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthMethodRepositoryInterface;
import com.kochava.tracker.TrackerApi;
import com.kochava.tracker.events.EventsApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesKochavaBeaconInterfaceFactory implements Factory<KochavaBeaconInterface> {
  private final AppModule module;

  private final Provider<MarketingRepository> marketingRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<TrackerApi> trackerApiProvider;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  /**
   * This is kept as a Provider rather than resolved up front because get() turns it into a Lazy.
   * That lets the module postpone building the entitlement SKU manager until the Lazy is first
   * read.
   */
  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * builds no dependency; resolution happens only inside get().
   */
  public AppModule_ProvidesKochavaBeaconInterfaceFactory(AppModule module,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<TrackerApi> trackerApiProvider,
      Provider<EventsApi> eventsApiProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pricingManagerProvider = pricingManagerProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.eventsApiProvider = eventsApiProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.authMethodRepositoryProvider = authMethodRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public KochavaBeaconInterface get() {
    // On each get(), the nine plain providers are called in argument order. DoubleCheck.lazy wraps
    // the entitlement provider in a new Lazy for each call; that Lazy asks the provider at most
    // once, on its first get(), and then keeps returning the same instance. For example, two calls
    // to this method produce two separate Lazy objects, and each can trigger one provider lookup
    // of its own.
    return providesKochavaBeaconInterface(module, marketingRepositoryProvider.get(), sessionManagerProvider.get(), pricingManagerProvider.get(), trackerApiProvider.get(), eventsApiProvider.get(), featureFlagConfigurationProvider.get(), eventPublisherProvider.get(), DoubleCheck.lazy(entitlementSkuManagerProvider), authMethodRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Lets a component build the factory from providers alone. Every parameter has a distinct
   * generic type, so passing arguments in the wrong order fails to compile instead of silently
   * binding the wrong dependency.
   */
  public static AppModule_ProvidesKochavaBeaconInterfaceFactory create(AppModule module,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<TrackerApi> trackerApiProvider,
      Provider<EventsApi> eventsApiProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<SegmentAnalyticsInterface> eventPublisherProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesKochavaBeaconInterfaceFactory(module, marketingRepositoryProvider, sessionManagerProvider, pricingManagerProvider, trackerApiProvider, eventsApiProvider, featureFlagConfigurationProvider, eventPublisherProvider, entitlementSkuManagerProvider, authMethodRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * This can be called directly with values that are already resolved. The entitlement manager
   * must still arrive as a Lazy, so a caller that does not go through get() has to supply its own
   * Lazy wrapper.
   */
  public static KochavaBeaconInterface providesKochavaBeaconInterface(AppModule instance,
      MarketingRepository marketingRepository, SessionManager sessionManager,
      PricingManagerInterface pricingManager, TrackerApi trackerApi, EventsApi eventsApi,
      FeatureFlagConfigInterface featureFlagConfiguration, SegmentAnalyticsInterface eventPublisher,
      Lazy<EntitlementSkuManagerInterface> entitlementSkuManagerLazy,
      AuthMethodRepositoryInterface authMethodRepository, ILoggingDelegate loggingDelegate) {
    // Any null returned by providesKochavaBeaconInterface becomes a NullPointerException here, so
    // the failure shows up where the binding is built and not in the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.providesKochavaBeaconInterface(marketingRepository, sessionManager, pricingManager, trackerApi, eventsApi, featureFlagConfiguration, eventPublisher, entitlementSkuManagerLazy, authMethodRepository, loggingDelegate));
  }
}
