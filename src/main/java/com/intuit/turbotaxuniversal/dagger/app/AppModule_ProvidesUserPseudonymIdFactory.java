/*
 * Provides a String that AppModule derives from the SessionManager the provider yields at each
 * get(), with no null check applied to the result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesUserPseudonymIdFactory implements Factory<String> {
  private final AppModule module;

  /**
   * Resolved per get(), so the String comes from whichever SessionManager the provider returns at
   * that moment.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvidesUserPseudonymIdFactory(AppModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public String get() {
    return providesUserPseudonymId(module, sessionManagerProvider.get());
  }

  public static AppModule_ProvidesUserPseudonymIdFactory create(AppModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvidesUserPseudonymIdFactory(module, sessionManagerProvider);
  }

  /**
   * No null check is applied here, so a null from the module reaches the injection site unchanged.
   */
  public static String providesUserPseudonymId(AppModule instance,
      SessionManager sessionManager) {
    return instance.providesUserPseudonymId(sessionManager);
  }
}
