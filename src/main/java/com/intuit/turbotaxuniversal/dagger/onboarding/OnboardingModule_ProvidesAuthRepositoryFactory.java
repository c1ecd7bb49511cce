/*
 * Assembles a PostAuthRepository from six dependencies. The factory holds the OnboardingModule and
 * one provider per dependency. get resolves the providers for Context, AppDataModel,
 * ServiceBroker, AuthTokenRefreshJob, SessionManager and the logger, in that order, and hands the
 * results to the static providesAuthRepository. That method forwards them unchanged to the module
 * and throws if the module returns null.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import android.content.Context;

import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.onboarding.auth.PostAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesAuthRepositoryFactory implements Factory<PostAuthRepository> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDataModel> appDataModelProvider;

  private final Provider<ServiceBroker> serviceBrokerProvider;

  private final Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LoggerInterface> loggerProvider;

  /**
   * The constructor only stores the module and the six providers and calls none of them, so
   * building the factory creates no dependency.
   */
  public OnboardingModule_ProvidesAuthRepositoryFactory(OnboardingModule module,
      Provider<Context> contextProvider, Provider<AppDataModel> appDataModelProvider,
      Provider<ServiceBroker> serviceBrokerProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<LoggerInterface> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDataModelProvider = appDataModelProvider;
    this.serviceBrokerProvider = serviceBrokerProvider;
    this.authTokenRefreshJobProvider = authTokenRefreshJobProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PostAuthRepository get() {
    // Arguments are evaluated left to right, so on every call the providers are queried in
    // declaration order, Context first and the logger last; no result is kept between calls.
    return providesAuthRepository(module, contextProvider.get(), appDataModelProvider.get(), serviceBrokerProvider.get(), authTokenRefreshJobProvider.get(), sessionManagerProvider.get(), loggerProvider.get());
  }

  public static OnboardingModule_ProvidesAuthRepositoryFactory create(OnboardingModule module,
      Provider<Context> contextProvider, Provider<AppDataModel> appDataModelProvider,
      Provider<ServiceBroker> serviceBrokerProvider,
      Provider<AuthTokenRefreshJob> authTokenRefreshJobProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<LoggerInterface> loggerProvider) {
    // create passes its arguments straight to the constructor in the same order.
    return new OnboardingModule_ProvidesAuthRepositoryFactory(module, contextProvider, appDataModelProvider, serviceBrokerProvider, authTokenRefreshJobProvider, sessionManagerProvider, loggerProvider);
  }

  public static PostAuthRepository providesAuthRepository(OnboardingModule instance,
      Context context, AppDataModel appDataModel, ServiceBroker serviceBroker,
      AuthTokenRefreshJob authTokenRefreshJob, SessionManager sessionManager,
      LoggerInterface logger) {
    // Static, so the repository can be built from ready instances without a factory; a null from
    // the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAuthRepository(context, appDataModel, serviceBroker, authTokenRefreshJob, sessionManager, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
