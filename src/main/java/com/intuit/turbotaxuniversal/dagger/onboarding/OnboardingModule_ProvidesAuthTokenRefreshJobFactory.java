/*
 * Supplies an AuthTokenRefreshJob by calling providesAuthTokenRefreshJob on the stored
 * OnboardingModule, with no other dependencies; get makes that call each time, and a null result
 * throws a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingModule_ProvidesAuthTokenRefreshJobFactory implements Factory<AuthTokenRefreshJob> {
  private final OnboardingModule module;

  public OnboardingModule_ProvidesAuthTokenRefreshJobFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public AuthTokenRefreshJob get() {
    return providesAuthTokenRefreshJob(module);
  }

  public static OnboardingModule_ProvidesAuthTokenRefreshJobFactory create(
      OnboardingModule module) {
    // Each call returns a new factory; create does not share or cache instances.
    return new OnboardingModule_ProvidesAuthTokenRefreshJobFactory(module);
  }

  public static AuthTokenRefreshJob providesAuthTokenRefreshJob(OnboardingModule instance) {
    return Preconditions.checkNotNull(instance.providesAuthTokenRefreshJob(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
