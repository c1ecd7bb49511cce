/*
 * Provides the ReturningUser object from AppModule.providesReturningUser with no further
 * dependencies, and turns a null result into a NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.onboarding.auth.ReturningUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesReturningUserFactory implements Factory<ReturningUser> {
  private final AppModule module;

  public AppModule_ProvidesReturningUserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReturningUser get() {
    return providesReturningUser(module);
  }

  public static AppModule_ProvidesReturningUserFactory create(AppModule module) {
    return new AppModule_ProvidesReturningUserFactory(module);
  }

  public static ReturningUser providesReturningUser(AppModule instance) {
    // Nothing is cached here, so each get() reaches the module method again; any sharing must come
    // from the module or from a scope around this factory.
    return Preconditions.checkNotNull(instance.providesReturningUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
