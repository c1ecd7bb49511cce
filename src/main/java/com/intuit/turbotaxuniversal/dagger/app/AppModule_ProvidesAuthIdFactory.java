/*
 * Supplies the auth id String by asking AppModule to read it from the SessionManager obtained on
 * each get() call.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesAuthIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvidesAuthIdFactory(AppModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public String get() {
    return providesAuthId(module, sessionManagerProvider.get());
  }

  public static AppModule_ProvidesAuthIdFactory create(AppModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvidesAuthIdFactory(module, sessionManagerProvider);
  }

  public static String providesAuthId(AppModule instance, SessionManager sessionManager) {
    // Unlike the other factories here, the module result is returned without a null check, so a
    // null id passes straight through to whatever injects it.
    return instance.providesAuthId(sessionManager);
  }
}
