/*
 * Produces the TTOPreLoginServiceInterface from AppModule using a Context and the SessionManager,
 * both resolved through providers at each get(). The static helper forwards them to the module
 * method and throws if it yields null. The factory itself stores nothing but the module and the
 * two providers.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.turbotax.platform.network.service.tto.preLogin.TTOPreLoginServiceInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTtoPreLoginServiceFactory implements Factory<TTOPreLoginServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvidesTtoPreLoginServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TTOPreLoginServiceInterface get() {
    // The Context is fetched first, then the SessionManager, following Java's left-to-right
    // argument order.
    return providesTtoPreLoginService(module, contextProvider.get(), sessionManagerProvider.get());
  }

  public static AppModule_ProvidesTtoPreLoginServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvidesTtoPreLoginServiceFactory(module, contextProvider, sessionManagerProvider);
  }

  /**
   * The parameter named application receives whatever Context the provider supplied.
   */
  public static TTOPreLoginServiceInterface providesTtoPreLoginService(AppModule instance,
      Context application, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesTtoPreLoginService(application, sessionManager));
  }
}
