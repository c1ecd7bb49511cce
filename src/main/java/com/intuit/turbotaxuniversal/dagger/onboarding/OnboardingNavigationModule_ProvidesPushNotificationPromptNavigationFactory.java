/*
 * Provides the Navigation for the push notification prompt actions by delegating to
 * OnboardingNavigationModule. Only a logging delegate and an action handler are needed, held as
 * Providers until get() asks for them. get() forwards both to the static
 * providesPushNotificationPromptNavigation. That method calls the module and passes its result
 * through Dagger's non-null precondition.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.navigation.Navigation;
import com.intuit.turbotaxuniversal.navigation.NavigationActionHandler;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptNavigationActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingNavigationModule_ProvidesPushNotificationPromptNavigationFactory implements Factory<Navigation<PushNotificationPromptNavigationActions>> {
  private final OnboardingNavigationModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<NavigationActionHandler> navigationActionHandlerProvider;

  /**
   * Stores the module and both Providers without resolving either.
   */
  public OnboardingNavigationModule_ProvidesPushNotificationPromptNavigationFactory(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.navigationActionHandlerProvider = navigationActionHandlerProvider;
  }

  @Override
  public Navigation<PushNotificationPromptNavigationActions> get() {
    // Both Providers are asked again at each call, and the module builds again each time. No
    // result is kept between calls.
    return providesPushNotificationPromptNavigation(module, loggingDelegateProvider.get(), navigationActionHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor with matching arguments.
   */
  public static OnboardingNavigationModule_ProvidesPushNotificationPromptNavigationFactory create(
      OnboardingNavigationModule module, Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<NavigationActionHandler> navigationActionHandlerProvider) {
    return new OnboardingNavigationModule_ProvidesPushNotificationPromptNavigationFactory(module, loggingDelegateProvider, navigationActionHandlerProvider);
  }

  /**
   * Takes plain values instead of Providers, for callers holding the logger and handler already. A
   * null from the module raises an exception here rather than reaching the caller.
   */
  public static Navigation<PushNotificationPromptNavigationActions> providesPushNotificationPromptNavigation(
      OnboardingNavigationModule instance,
      ILoggingDelegate logger, NavigationActionHandler navigationActionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationPromptNavigation(logger, navigationActionHandler));
  }
}
