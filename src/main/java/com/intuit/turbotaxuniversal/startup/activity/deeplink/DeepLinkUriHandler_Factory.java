/*
 * Builds DeepLinkUriHandler instances from eight providers: the deep-link and destination
 * repositories, the product discount repository, the logging delegate, the app and IUS configs,
 * the Kochava tracker and Kochava beacons. The constructor and create only store these providers.
 * get resolves all eight in parameter order and passes them to newInstance, which calls the
 * DeepLinkUriHandler constructor. Nothing here caches the result, so each get call yields a new
 * handler unless the component that owns this factory caches it.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface;
import com.intuit.turbotaxuniversal.appshell.analytics.KochavaBeacons;
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface;
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkDestinationRepositoryInterface;
import com.intuit.turbotaxuniversal.startup.activity.deeplink.repository.DeepLinkRepositoryInterface;
import com.kochava.tracker.TrackerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so a component can use it wherever a Provider<DeepLinkUriHandler> is
 * expected.
 */
public final class DeepLinkUriHandler_Factory implements Factory<DeepLinkUriHandler> {
  private final Provider<DeepLinkRepositoryInterface> deepLinkRepositoryProvider;

  private final Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider;

  private final Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AppConfigInterface> appConfigProvider;

  private final Provider<IusConfigInterface> iusConfigProvider;

  /**
   * Supplies the Kochava SDK TrackerApi, which is resolved only when get runs.
   */
  private final Provider<TrackerApi> kochavaTrackerProvider;

  private final Provider<KochavaBeacons> kochavaBeaconsProvider;

  /**
   * The eight parameters all have distinct types, so passing them in the wrong order fails to
   * compile instead of silently mixing dependencies.
   */
  public DeepLinkUriHandler_Factory(
      Provider<DeepLinkRepositoryInterface> deepLinkRepositoryProvider,
      Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider,
      Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<IusConfigInterface> iusConfigProvider, Provider<TrackerApi> kochavaTrackerProvider,
      Provider<KochavaBeacons> kochavaBeaconsProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.deepLinkDestinationRepositoryProvider = deepLinkDestinationRepositoryProvider;
    this.productDiscountRepositoryProvider = productDiscountRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.appConfigProvider = appConfigProvider;
    this.iusConfigProvider = iusConfigProvider;
    this.kochavaTrackerProvider = kochavaTrackerProvider;
    this.kochavaBeaconsProvider = kochavaBeaconsProvider;
  }

  @Override
  public DeepLinkUriHandler get() {
    // Fetches from every provider again on each call. An exception from any provider propagates,
    // and no handler is built.
    return newInstance(deepLinkRepositoryProvider.get(), deepLinkDestinationRepositoryProvider.get(), productDiscountRepositoryProvider.get(), loggingDelegateProvider.get(), appConfigProvider.get(), iusConfigProvider.get(), kochavaTrackerProvider.get(), kochavaBeaconsProvider.get());
  }

  /**
   * Static equivalent of the constructor that components use to wire the factory.
   */
  public static DeepLinkUriHandler_Factory create(
      Provider<DeepLinkRepositoryInterface> deepLinkRepositoryProvider,
      Provider<DeepLinkDestinationRepositoryInterface> deepLinkDestinationRepositoryProvider,
      Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<IusConfigInterface> iusConfigProvider, Provider<TrackerApi> kochavaTrackerProvider,
      Provider<KochavaBeacons> kochavaBeaconsProvider) {
    return new DeepLinkUriHandler_Factory(deepLinkRepositoryProvider, deepLinkDestinationRepositoryProvider, productDiscountRepositoryProvider, loggingDelegateProvider, appConfigProvider, iusConfigProvider, kochavaTrackerProvider, kochavaBeaconsProvider);
  }

  /**
   * Builds a handler from ready objects without going through providers. Arguments pass through
   * unchanged, and no null checks happen here.
   */
  public static DeepLinkUriHandler newInstance(
      DeepLinkRepositoryInterface deepLinkRepository,
      DeepLinkDestinationRepositoryInterface deepLinkDestinationRepository,
      ProductDiscountRepositoryInterface productDiscountRepository, ILoggingDelegate loggingDelegate,
      AppConfigInterface appConfig, IusConfigInterface iusConfig, TrackerApi kochavaTracker,
      KochavaBeacons kochavaBeacons) {
    return new DeepLinkUriHandler(deepLinkRepository, deepLinkDestinationRepository, productDiscountRepository, loggingDelegate, appConfig, iusConfig, kochavaTracker, kochavaBeacons);
  }
}
