/*
 * Supplies a ServiceBroker by calling providesServiceBroker on the held OnboardingModule each time
 * get runs; it takes no other dependencies.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvidesServiceBrokerFactory implements Factory<ServiceBroker> {
  private final OnboardingModule module;

  public OnboardingModule_ProvidesServiceBrokerFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public ServiceBroker get() {
    return providesServiceBroker(module);
  }

  public static OnboardingModule_ProvidesServiceBrokerFactory create(OnboardingModule module) {
    return new OnboardingModule_ProvidesServiceBrokerFactory(module);
  }

  public static ServiceBroker providesServiceBroker(OnboardingModule instance) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.providesServiceBroker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
