/*
 * Constructs DashboardStateRepository objects for Dagger from six providers: a MyTT service, tax
 * config, an auth repository, the shell product id and shell product repositories, and a logging
 * delegate. create holds the providers, and get resolves every one of them eagerly. get forwards
 * the results in a fixed order to newInstance, which within this class is the only caller of the
 * constructor. Nothing is lazy here, so all six dependencies must be obtainable when the
 * repository is built.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardStateRepository_Factory implements Factory<DashboardStateRepository> {
  private final Provider<MyTTServiceInterface> myTtServiceInterfaceProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider;

  private final Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public DashboardStateRepository_Factory(
      Provider<MyTTServiceInterface> myTtServiceInterfaceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.myTtServiceInterfaceProvider = myTtServiceInterfaceProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.shellProductIdRepositoryProvider = shellProductIdRepositoryProvider;
    this.shellProductRepositoryProvider = shellProductRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Returns a new repository on each call. The six providers are asked in parameter order, so a
   * provider that throws stops construction before the later ones are touched.
   */
  @Override
  public DashboardStateRepository get() {
    return newInstance(myTtServiceInterfaceProvider.get(), taxConfigProvider.get(), authRepositoryProvider.get(), shellProductIdRepositoryProvider.get(), shellProductRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Entry point used for wiring. It only stores the providers and resolves none of them.
   */
  public static DashboardStateRepository_Factory create(
      Provider<MyTTServiceInterface> myTtServiceInterfaceProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new DashboardStateRepository_Factory(myTtServiceInterfaceProvider, taxConfigProvider, authRepositoryProvider, shellProductIdRepositoryProvider, shellProductRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Lets a caller that already holds the six objects build the repository without going through
   * providers.
   */
  public static DashboardStateRepository newInstance(MyTTServiceInterface myTtService,
      TaxConfigInterface taxConfig, AuthRepositoryInterface authRepository,
      ShellProductIdRepositoryInterface shellProductIdRepository,
      ShellProductRepositoryInterface shellProductRepository, ILoggingDelegate loggingDelegate) {
    return new DashboardStateRepository(myTtService, taxConfig, authRepository, shellProductIdRepository, shellProductRepository, loggingDelegate);
  }
}
