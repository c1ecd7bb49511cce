/*
 * Supplies a DashboardStateRepository by calling AppModule.providesDashboardStateRepository with
 * six dependencies: a MyTT service, an auth repository, tax configuration, two shell product
 * repositories and a logging delegate. The graph creates this factory once with one Provider per
 * dependency. Each get() resolves all six in parameter order and passes them, with the module, to
 * the static helper, which makes the module call and rejects a null result. No repository is kept
 * here, so every get() yields whatever the module builds on that call.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductIdRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.mytt.MyTTServiceInterface;
import com.intuit.turbotaxuniversal.model.repository.DashboardStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDashboardStateRepositoryFactory implements Factory<DashboardStateRepository> {
  private final AppModule module;

  private final Provider<MyTTServiceInterface> myTTServiceInterfaceProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<TaxConfigInterface> taxConfigProvider;

  private final Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider;

  private final Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Only stores the providers; none is resolved until get(), so building the factory builds no
  // dependency.
  public AppModule_ProvidesDashboardStateRepositoryFactory(AppModule module,
      Provider<MyTTServiceInterface> myTTServiceInterfaceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.myTTServiceInterfaceProvider = myTTServiceInterfaceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.taxConfigProvider = taxConfigProvider;
    this.shellProductIdRepositoryProvider = shellProductIdRepositoryProvider;
    this.shellProductRepositoryProvider = shellProductRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public DashboardStateRepository get() {
    // Every provider is resolved eagerly on each call, in argument order from the MyTT service to
    // the logging delegate. Each one must therefore be constructible before the repository can be,
    // and a failure in one skips all later providers.
    return providesDashboardStateRepository(module, myTTServiceInterfaceProvider.get(), authRepositoryProvider.get(), taxConfigProvider.get(), shellProductIdRepositoryProvider.get(), shellProductRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  // Same as the constructor: stores the providers and resolves nothing.
  public static AppModule_ProvidesDashboardStateRepositoryFactory create(AppModule module,
      Provider<MyTTServiceInterface> myTTServiceInterfaceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<TaxConfigInterface> taxConfigProvider,
      Provider<ShellProductIdRepositoryInterface> shellProductIdRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesDashboardStateRepositoryFactory(module, myTTServiceInterfaceProvider, authRepositoryProvider, taxConfigProvider, shellProductIdRepositoryProvider, shellProductRepositoryProvider, loggingDelegateProvider);
  }

  // Callable directly with already-resolved values, bypassing the providers; the module instance
  // must be non-null because its method is invoked on it.
  public static DashboardStateRepository providesDashboardStateRepository(AppModule instance,
      MyTTServiceInterface myTTServiceInterface, AuthRepositoryInterface authRepository,
      TaxConfigInterface taxConfig,
      ShellProductIdRepositoryInterface shellProductIdRepositoryInterface,
      ShellProductRepositoryInterface shellProductRepositoryInterface,
      ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardStateRepository(myTTServiceInterface, authRepository, taxConfig, shellProductIdRepositoryInterface, shellProductRepositoryInterface, loggingDelegate));
  }
}
