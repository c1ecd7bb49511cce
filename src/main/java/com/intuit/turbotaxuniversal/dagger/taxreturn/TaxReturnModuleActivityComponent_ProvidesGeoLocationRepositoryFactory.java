/*
 * Provides a GeoLocationRepositoryInterface assembled from a geolocation service, a logging
 * delegate and the AuthManager. The module and three providers are stored at construction. Each
 * get() resolves them in that order before calling the static providesGeoLocationRepository, which
 * forwards to the module and checks the result for null. No repository is cached by this class.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.network.service.geoLocationDetails.GeoLocationServiceInterface;
import com.intuit.turbotaxuniversal.location.repository.GeoLocationRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesGeoLocationRepositoryFactory implements Factory<GeoLocationRepositoryInterface> {
  /**
   * Held so every get() can call the module's method; the module is a plain value, not a Provider,
   * so it is fixed for the factory's life.
   */
  private final TaxReturnModuleActivityComponent module;

  private final Provider<GeoLocationServiceInterface> geoLocationServiceProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AuthManager> authManagerProvider;

  public TaxReturnModuleActivityComponent_ProvidesGeoLocationRepositoryFactory(
      TaxReturnModuleActivityComponent module,
      Provider<GeoLocationServiceInterface> geoLocationServiceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public GeoLocationRepositoryInterface get() {
    // Left-to-right evaluation means the service is obtained before the logging delegate and
    // AuthManager; if one provider throws, nothing after it runs.
    return providesGeoLocationRepository(module, geoLocationServiceProvider.get(), loggingDelegateProvider.get(), authManagerProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesGeoLocationRepositoryFactory create(
      TaxReturnModuleActivityComponent module,
      javax.inject.Provider<GeoLocationServiceInterface> geoLocationServiceProvider,
      javax.inject.Provider<ILoggingDelegate> loggingDelegateProvider,
      javax.inject.Provider<AuthManager> authManagerProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesGeoLocationRepositoryFactory(module, geoLocationServiceProvider, loggingDelegateProvider, authManagerProvider);
  }

  /**
   * Proxies {@link TaxReturnModuleActivityComponent#providesGeoLocationRepository(GeoLocationServiceInterface, ILoggingDelegate, AuthManager)}.
   */
  public static GeoLocationRepositoryInterface providesGeoLocationRepository(
      TaxReturnModuleActivityComponent instance, GeoLocationServiceInterface serviceInterface,
      ILoggingDelegate loggingDelegate, AuthManager authManager) {
    // A null repository from the module is rejected with NullPointerException, so callers may use
    // the result without a null check.
    return Preconditions.checkNotNullFromProvides(instance.providesGeoLocationRepository(serviceInterface, loggingDelegate, authManager));
  }
}
