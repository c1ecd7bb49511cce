/*
 * Produces the TTOServiceInterface that AppModule creates from an Android Context, the app-shell
 * sandbox and the session repository. get resolves the three providers in that order each time and
 * forwards them to the static providesTTOService. Unlike the other module calls in these
 * factories, this one returns the module's value without a null check.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;
import com.intuit.turbotax.platform.network.service.tto.postLogin.TTOServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesTTOServiceFactory implements Factory<TTOServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  public AppModule_ProvidesTTOServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TTOServiceInterface get() {
    // Nothing is cached, so each call asks all three providers and the module anew.
    return providesTTOService(module, contextProvider.get(), sandboxProvider.get(), sessionRepositoryProvider.get());
  }

  public static AppModule_ProvidesTTOServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider) {
    return new AppModule_ProvidesTTOServiceFactory(module, contextProvider, sandboxProvider, sessionRepositoryProvider);
  }

  public static TTOServiceInterface providesTTOService(AppModule instance, Context context,
      ISandbox sandbox, SessionRepositoryInterface sessionRepository) {
    // A null from the module is returned as is rather than raising a NullPointerException, so it
    // flows straight to the code that requested the service.
    return instance.providesTTOService(context, sandbox, sessionRepository);
  }
}
