/*
 * Wraps AppModule.providesSessionManager as a Dagger Factory for SessionManager, with the module
 * as its only input.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  public AppModule_ProvidesSessionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return providesSessionManager(module);
  }

  public static AppModule_ProvidesSessionManagerFactory create(AppModule module) {
    return new AppModule_ProvidesSessionManagerFactory(module);
  }

  public static SessionManager providesSessionManager(AppModule instance) {
    // Throws NullPointerException when the module returns null; each get() calls the module again,
    // so a single shared SessionManager relies on the module or a scope.
    return Preconditions.checkNotNull(instance.providesSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
