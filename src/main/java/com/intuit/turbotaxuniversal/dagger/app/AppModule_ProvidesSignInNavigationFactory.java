/*
 * Supplies the Navigation for SignInNavigationActions by handing a logging delegate and a
 * NavigationActionHandler to AppModule.providesSignInNavigation. There are two ways in. One is to
 * build an instance with create and call get, which pulls fresh arguments from both providers on
 * each call. The other is to call the static providesSignInNavigation with arguments already in
 * hand. Both end in the same null-checked module call.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.onboarding.auth.SignInNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
    // Each call asks both providers again and keeps nothing, so whether two calls share one
    // Navigation depends on those providers and the module, not on this factory.
    return providesSignInNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  public static AppModule_ProvidesSignInNavigationFactory create(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new AppModule_ProvidesSignInNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  public static Navigation<SignInNavigationActions> providesSignInNavigation(AppModule instance,
      ILoggingDelegate loggingDelegate, NavigationActionHandler navigationActionHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Navigation.
    return Preconditions.checkNotNullFromProvides(instance.providesSignInNavigation(loggingDelegate, navigationActionHandler));
  }
}
