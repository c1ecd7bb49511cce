/*
 * Supplies a CustomerJourneyServiceInterface by passing a Context, an ISandbox and a
 * SessionRepositoryInterface to AppModule.providesCustomerJourneyService. Each get() resolves the
 * three providers in that order and then calls the module through the static helper. Nothing is
 * cached, so every get() calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.network.service.cjs.CustomerJourneyServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesCustomerJourneyServiceFactory implements Factory<CustomerJourneyServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  public AppModule_ProvidesCustomerJourneyServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CustomerJourneyServiceInterface get() {
    // The session repository is resolved eagerly here, so it must be constructible whenever this
    // service is requested.
    return providesCustomerJourneyService(module, contextProvider.get(), sandboxProvider.get(), sessionRepositoryProvider.get());
  }

  public static AppModule_ProvidesCustomerJourneyServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider) {
    return new AppModule_ProvidesCustomerJourneyServiceFactory(module, contextProvider, sandboxProvider, sessionRepositoryProvider);
  }

  public static CustomerJourneyServiceInterface providesCustomerJourneyService(AppModule instance,
      Context context, ISandbox sandbox, SessionRepositoryInterface sessionRepo) {
    // Unlike the helpers in the neighbouring factories, this call has no null check, so whatever
    // the module returns, null included, goes straight to the caller of get().
    return instance.providesCustomerJourneyService(context, sandbox, sessionRepo);
  }
}
