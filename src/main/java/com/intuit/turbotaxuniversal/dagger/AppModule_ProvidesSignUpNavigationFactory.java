/*
 * Supplies the Navigation typed to SignUpNavigationActions by delegating to
 * AppModule.providesSignUpNavigation. get() reads a logger and a NavigationActionHandler from
 * their providers and passes them to the static providesSignUpNavigation. That method calls the
 * module and fails on a null result. The result type matches the navigation argument that the
 * sign-up receiver factory expects.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.auth.SignUpNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSignUpNavigationFactory implements Factory<Navigation<SignUpNavigationActions>> {
  private final AppModule module;

  private final Provider<LoggerInterface> loggerProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public AppModule_ProvidesSignUpNavigationFactory(AppModule module,
      Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<SignUpNavigationActions> get() {
    // Java evaluates the arguments left to right, so the logger provider is asked before the
    // action-handler provider on each call.
    return providesSignUpNavigation(module, loggerProvider.get(), navigationActionHandlerProvider.get());
  }

  public static AppModule_ProvidesSignUpNavigationFactory create(AppModule module,
      Provider<LoggerInterface> loggerProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new AppModule_ProvidesSignUpNavigationFactory(module, loggerProvider, navigationActionHandlerProvider);
  }

  public static Navigation<SignUpNavigationActions> providesSignUpNavigation(
      AppModule instance, LoggerInterface logger, NavigationActionHandler navigationActionHandler) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned, so callers can rely on a non-null Navigation.
    return Preconditions.checkNotNull(instance.providesSignUpNavigation(logger, navigationActionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
