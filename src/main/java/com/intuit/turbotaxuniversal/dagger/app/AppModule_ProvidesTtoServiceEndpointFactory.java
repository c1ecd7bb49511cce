/*
 * Obtains a ServiceEndpoint from AppModule using the session repository resolved at each get().
 * Unlike most of the factories alongside it, the static helper returns the module's result without
 * a null check.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.network.common.ServiceEndpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesTtoServiceEndpointFactory implements Factory<ServiceEndpoint> {
  private final AppModule module;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  public AppModule_ProvidesTtoServiceEndpointFactory(AppModule module,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ServiceEndpoint get() {
    return providesTtoServiceEndpoint(module, sessionRepositoryProvider.get());
  }

  public static AppModule_ProvidesTtoServiceEndpointFactory create(AppModule module,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider) {
    return new AppModule_ProvidesTtoServiceEndpointFactory(module, sessionRepositoryProvider);
  }

  /**
   * The parameter is named sessionRepositoryProvider, but it holds the resolved
   * SessionRepositoryInterface, not a Provider.
   */
  public static ServiceEndpoint providesTtoServiceEndpoint(AppModule instance,
      SessionRepositoryInterface sessionRepositoryProvider) {
    // Whatever the module returns, null included, is passed straight to the caller.
    return instance.providesTtoServiceEndpoint(sessionRepositoryProvider);
  }
}
