/*
 * Builds CtdsRaceModeRepository objects from providers of tax configuration, the CTDS service, a
 * logging delegate and the auth repository. get() resolves all four and passes them to
 * newInstance, which calls the constructor, so each call produces a fresh repository.
 */
package com.intuit.turbotaxuniversal.racemode.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.ctds.CtdsServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CtdsRaceModeRepository_Factory implements Factory<CtdsRaceModeRepository> {
  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  private final Provider<CtdsServiceInterface> ctdsServiceProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  public CtdsRaceModeRepository_Factory(Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<CtdsServiceInterface> ctdsServiceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.ctdsServiceProvider = ctdsServiceProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CtdsRaceModeRepository get() {
    // Providers are resolved left to right in the constructor's parameter order. Adding a
    // dependency means updating the fields, the constructor, create and this call together.
    return newInstance(taxConfigurationProvider.get(), ctdsServiceProvider.get(), loggingDelegateProvider.get(), authRepositoryProvider.get());
  }

  public static CtdsRaceModeRepository_Factory create(
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<CtdsServiceInterface> ctdsServiceProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    return new CtdsRaceModeRepository_Factory(taxConfigurationProvider, ctdsServiceProvider, loggingDelegateProvider, authRepositoryProvider);
  }

  /**
   * Constructs the repository directly from ready instances with no providers involved, and each
   * call returns a new object.
   */
  public static CtdsRaceModeRepository newInstance(TaxConfigInterface taxConfiguration,
      CtdsServiceInterface ctdsService, ILoggingDelegate loggingDelegate,
      AuthRepositoryInterface authRepository) {
    return new CtdsRaceModeRepository(taxConfiguration, ctdsService, loggingDelegate, authRepository);
  }
}
