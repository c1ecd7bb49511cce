/*
 * Builds the KochavaBeacons binding from the same ten inputs as the KochavaBeaconInterface
 * factory: marketing, session, pricing, the TrackerApi and EventsApi, feature flags, the
 * SegmentAnalyticsInterface publisher, entitlement SKUs, auth methods and logging. get() pulls
 * each value from its provider, except the entitlement SKU manager, which it passes as a Lazy. It
 * then calls AppModule.providesKochavaBeacons and refuses a null result. Beyond the module and the
 * providers, the factory holds nothing between calls.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons;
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

public final class AppModule_ProvidesKochavaBeaconsFactory implements Factory<KochavaBeacons> {
  private final AppModule module;

  private final Provider<MarketingRepository> marketingRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<TrackerApi> trackerApiProvider;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  /**
   * Only this dependency stays behind a Provider when the module is called, because get() wraps it
   * with DoubleCheck.lazy instead of calling it directly.
   */
  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<AuthMethodRepositoryInterface> authMethodRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Nothing is resolved at construction time; the constructor just keeps references to the module
   * and the providers for later calls to get().
   */
  public AppModule_ProvidesKochavaBeaconsFactory(AppModule module,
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
  public KochavaBeacons get() {
    // Arguments are evaluated left to right, so the marketing, session, pricing, tracker, events,
    // feature flag and publisher providers run before the Lazy is made, and the auth and logging
    // providers run after it. The Lazy is new on every call and reads the entitlement provider
    // only when its own get() is first called; after that it reuses the result.
    return providesKochavaBeacons(module, marketingRepositoryProvider.get(), sessionManagerProvider.get(), pricingManagerProvider.get(), trackerApiProvider.get(), eventsApiProvider.get(), featureFlagConfigurationProvider.get(), eventPublisherProvider.get(), DoubleCheck.lazy(entitlementSkuManagerProvider), authMethodRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * This builds a factory from providers only. Each provider has its own type, so an argument
   * placed in the wrong position is a compile error rather than a miswired dependency.
   */
  public static AppModule_ProvidesKochavaBeaconsFactory create(AppModule module,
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
    return new AppModule_ProvidesKochavaBeaconsFactory(module, marketingRepositoryProvider, sessionManagerProvider, pricingManagerProvider, trackerApiProvider, eventsApiProvider, featureFlagConfigurationProvider, eventPublisherProvider, entitlementSkuManagerProvider, authMethodRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * This lets a component skip the factory object and pass resolved values itself. The entitlement
   * manager is the one argument that must be given as a Lazy, not as a plain instance.
   */
  public static KochavaBeacons providesKochavaBeacons(AppModule instance,
      MarketingRepository marketingRepository, SessionManager sessionManager,
      PricingManagerInterface pricingManager, TrackerApi trackerApi, EventsApi eventsApi,
      FeatureFlagConfigInterface featureFlagConfiguration, SegmentAnalyticsInterface eventPublisher,
      Lazy<EntitlementSkuManagerInterface> entitlementSkuManagerLazy,
      AuthMethodRepositoryInterface authMethodRepository, ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides turns a null from providesKochavaBeacons into a
    // NullPointerException at this point, so KochavaBeacons is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.providesKochavaBeacons(marketingRepository, sessionManager, pricingManager, trackerApi, eventsApi, featureFlagConfiguration, eventPublisher, entitlementSkuManagerLazy, authMethodRepository, loggingDelegate));
  }
}
