/*
 * Supplies LocaleLoggingHelper instances to Dagger from a geolocation repository, a logging
 * delegate and a coroutine scope. create stores the three providers. get resolves all three
 * eagerly and passes them through newInstance to the constructor, so no dependency is deferred.
 */
package com.intuit.turbotaxuniversal.logging;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.location.repository.GeoLocationRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocaleLoggingHelper_Factory implements Factory<LocaleLoggingHelper> {
  private final Provider<GeoLocationRepositoryInterface> geoLocationRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public LocaleLoggingHelper_Factory(
      Provider<GeoLocationRepositoryInterface> geoLocationRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<CoroutineScope> scopeProvider) {
    this.geoLocationRepositoryProvider = geoLocationRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Yields a new helper on every call. Whether helpers share the repository, delegate or scope
   * objects depends only on what their providers return.
   */
  @Override
  public LocaleLoggingHelper get() {
    return newInstance(geoLocationRepositoryProvider.get(), loggingDelegateProvider.get(), scopeProvider.get());
  }

  public static LocaleLoggingHelper_Factory create(
      Provider<GeoLocationRepositoryInterface> geoLocationRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<CoroutineScope> scopeProvider) {
    return new LocaleLoggingHelper_Factory(geoLocationRepositoryProvider, loggingDelegateProvider, scopeProvider);
  }

  public static LocaleLoggingHelper newInstance(
      GeoLocationRepositoryInterface geoLocationRepository,
      ILoggingDelegate loggingDelegate, CoroutineScope scope) {
    return new LocaleLoggingHelper(geoLocationRepository, loggingDelegate, scope);
  }
}
