/*
 * Supplies a ShellEventRepository to a Dagger graph by handing a resolved ILoggingDelegate to
 * providesShellEventRepository on the stored TaxReturnModuleActivityComponent and turning a null
 * result into an exception.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.repository.ShellEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesShellEventRepositoryFactory implements Factory<ShellEventRepository> {
  private final TaxReturnModuleActivityComponent module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxReturnModuleActivityComponent_ProvidesShellEventRepositoryFactory(
      TaxReturnModuleActivityComponent module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellEventRepository get() {
    // Resolves the logging delegate afresh on each call and keeps no repository, so every get()
    // calls the module again.
    return providesShellEventRepository(module, loggingDelegateProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesShellEventRepositoryFactory create(
      TaxReturnModuleActivityComponent module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // Equivalent to the constructor; nothing is resolved yet.
    return new TaxReturnModuleActivityComponent_ProvidesShellEventRepositoryFactory(module, loggingDelegateProvider);
  }

  public static ShellEventRepository providesShellEventRepository(
      TaxReturnModuleActivityComponent instance, ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides throws NullPointerException on a null module result and otherwise
    // returns the result as is.
    return Preconditions.checkNotNullFromProvides(instance.providesShellEventRepository(loggingDelegate));
  }
}
