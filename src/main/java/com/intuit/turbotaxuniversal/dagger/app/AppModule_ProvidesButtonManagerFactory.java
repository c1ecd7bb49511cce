/*
 * Provides a ButtonManager built by AppModule from a Context and an ILoggingDelegate. get()
 * resolves both providers and calls the static providesButtonManager, which delegates to the
 * module and throws NullPointerException if the module returns null.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.appshell.analytics.ButtonManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesButtonManagerFactory implements Factory<ButtonManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Only stores the module and the providers; no dependency is resolved until get() runs.
   */
  public AppModule_ProvidesButtonManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ButtonManager get() {
    // Dependencies are read from the providers on every call, so repeated get() calls ask the
    // module again rather than returning a stored ButtonManager.
    return providesButtonManager(module, contextProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesButtonManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesButtonManagerFactory(module, contextProvider, loggingDelegateProvider);
  }

  public static ButtonManager providesButtonManager(AppModule instance, Context context,
      ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providesButtonManager(context, loggingDelegate));
  }
}
