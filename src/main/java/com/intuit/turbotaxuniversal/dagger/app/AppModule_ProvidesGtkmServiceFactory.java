/*
 * Supplies a GtkmServiceInterface through AppModule.providesGtkmService. Each get() resolves a
 * context, a sandbox and a session repository in that order and passes them to the module. Unlike
 * the other helpers here, the static method returns the module's result without
 * Preconditions.checkNotNullFromProvides, so a null from the module reaches the caller unchanged.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.network.service.player.gtkm.GtkmServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesGtkmServiceFactory implements Factory<GtkmServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  public AppModule_ProvidesGtkmServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GtkmServiceInterface get() {
    // All three providers are queried on each call, and nothing is cached, so every get() calls
    // the module again.
    return providesGtkmService(module, contextProvider.get(), sandboxProvider.get(), sessionRepositoryProvider.get());
  }

  public static AppModule_ProvidesGtkmServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider) {
    return new AppModule_ProvidesGtkmServiceFactory(module, contextProvider, sandboxProvider, sessionRepositoryProvider);
  }

  public static GtkmServiceInterface providesGtkmService(AppModule instance, Context context,
      ISandbox sandbox, SessionRepositoryInterface sessionRepository) {
    // The module's return value is passed straight back. If the module returns null, get() returns
    // null with no exception.
    return instance.providesGtkmService(context, sandbox, sessionRepository);
  }
}
