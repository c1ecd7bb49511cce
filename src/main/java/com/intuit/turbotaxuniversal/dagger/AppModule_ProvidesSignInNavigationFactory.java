package com.intuit.turbotaxuniversal.dagger;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the sign-in Navigation. It needs the logging delegate and the navigation action
 * handler.
 */
public final class AppModule_ProvidesSignInNavigationFactory implements Factory<Navigation<SignInNavigationActions>> {
  private final AppModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  public AppModule_ProvidesSignInNavigationFactory(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<SignInNavigationActions> get() {
    return providesSignInNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  public static AppModule_ProvidesSignInNavigationFactory create(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new AppModule_ProvidesSignInNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  public static Navigation<SignInNavigationActions> providesSignInNavigation(AppModule instance,
      ILoggingDelegate loggingDelegate,
      NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNull(instance.providesSignInNavigation(loggingDelegate, navigationActionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
