/*
 * Supplies a WebWidgetRepository by resolving a logging delegate and handing it to
 * AppModule.providesWebWidgetRepository. get() goes through the providers, while the static
 * providesWebWidgetRepository serves callers that already hold a delegate; neither caches the
 * repository.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesWebWidgetRepositoryFactory implements Factory<WebWidgetRepository> {
  private final AppModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesWebWidgetRepositoryFactory(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public WebWidgetRepository get() {
    // The logging delegate is fetched from its provider on every call, just before the module
    // method runs.
    return providesWebWidgetRepository(module, loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesWebWidgetRepositoryFactory create(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesWebWidgetRepositoryFactory(module, loggingDelegateProvider);
  }

  public static WebWidgetRepository providesWebWidgetRepository(AppModule instance,
      ILoggingDelegate loggingDelegate) {
    // Throws a NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebWidgetRepository(loggingDelegate));
  }
}
