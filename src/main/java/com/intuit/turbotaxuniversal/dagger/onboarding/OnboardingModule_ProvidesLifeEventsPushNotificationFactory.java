/*
 * Supplies a LifeEventsPushNotification to Dagger by asking OnboardingModule for one, passing it
 * the PushNotificationManager that the injected provider yields at the moment of each request.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotax.platform.pushnotifications.PushNotificationManager;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsPushNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesLifeEventsPushNotificationFactory implements Factory<LifeEventsPushNotification> {
  private final OnboardingModule module;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public OnboardingModule_ProvidesLifeEventsPushNotificationFactory(OnboardingModule module,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.module = module;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public LifeEventsPushNotification get() {
    // The manager is fetched from its provider on every get(), not at construction, so this class
    // holds no instance and each call reaches the module method again.
    return providesLifeEventsPushNotification(module, pushNotificationManagerProvider.get());
  }

  public static OnboardingModule_ProvidesLifeEventsPushNotificationFactory create(
      OnboardingModule module, Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new OnboardingModule_ProvidesLifeEventsPushNotificationFactory(module, pushNotificationManagerProvider);
  }

  /**
   * A null from the module method is rejected here with a NullPointerException rather than being
   * handed to dependents.
   */
  public static LifeEventsPushNotification providesLifeEventsPushNotification(
      OnboardingModule instance, PushNotificationManager pushNotificationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesLifeEventsPushNotification(pushNotificationManager));
  }
}
