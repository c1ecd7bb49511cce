/*
 * Supplies a TTOServiceInterface by handing a Context, a SessionManager and an AppDataModel to
 * AppModule.providesTTOService. get() resolves all three from their providers at call time and
 * passes them, with the module, to the static providesTTOService. That static method rejects a
 * null result. create() and the constructor take the same four arguments in the same order.
 */
package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.turbotax.mobile.network.tto.TTOServiceInterface;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTTOServiceFactory implements Factory<TTOServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppDataModel> appDataModelProvider;

  public AppModule_ProvidesTTOServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppDataModel> appDataModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appDataModelProvider = appDataModelProvider;
  }

  @Override
  public TTOServiceInterface get() {
    // The providers are queried left to right on each call: context, then session manager, then
    // app data model. Each call also invokes the module method again, so this factory does not
    // cache the service it returns.
    return providesTTOService(module, contextProvider.get(), sessionManagerProvider.get(), appDataModelProvider.get());
  }

  public static AppModule_ProvidesTTOServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AppDataModel> appDataModelProvider) {
    // The argument order here must match the constructor parameters; swapping the two provider
    // arguments with distinct types would not compile, but the module must come first.
    return new AppModule_ProvidesTTOServiceFactory(module, contextProvider, sessionManagerProvider, appDataModelProvider);
  }

  public static TTOServiceInterface providesTTOService(AppModule instance, Context context,
      SessionManager sessionManager, AppDataModel appDataModel) {
    // A null service from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesTTOService(context, sessionManager, appDataModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
