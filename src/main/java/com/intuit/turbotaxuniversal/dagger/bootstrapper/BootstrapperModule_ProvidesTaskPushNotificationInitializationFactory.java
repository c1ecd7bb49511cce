/*
 * Supplies the push-notification initialization task. get() resolves the initializer from its
 * provider and hands it to the static method. That method forwards to BootstrapperModule.INSTANCE
 * and checks that the result is not null.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskPushNotificationInitialization;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationInitializerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskPushNotificationInitializationFactory implements Factory<TaskPushNotificationInitialization> {
  private final Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider;

  /**
   * Keeps only the provider; the initializer is not created until get(), so building the factory
   * starts no notification setup.
   */
  public BootstrapperModule_ProvidesTaskPushNotificationInitializationFactory(
      Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider) {
    this.pushNotificationInitializerProvider = pushNotificationInitializerProvider;
  }

  @Override
  public TaskPushNotificationInitialization get() {
    return providesTaskPushNotificationInitialization(pushNotificationInitializerProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskPushNotificationInitializationFactory create(
      Provider<PushNotificationInitializerInterface> pushNotificationInitializerProvider) {
    return new BootstrapperModule_ProvidesTaskPushNotificationInitializationFactory(pushNotificationInitializerProvider);
  }

  public static TaskPushNotificationInitialization providesTaskPushNotificationInitialization(
      PushNotificationInitializerInterface pushNotificationInitializer) {
    // A null task from the module causes a NullPointerException here rather than being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskPushNotificationInitialization(pushNotificationInitializer));
  }
}
