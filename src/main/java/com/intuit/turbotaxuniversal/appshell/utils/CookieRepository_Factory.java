/*
 * Dagger factory for CookieRepository. create wraps a provider for the auth repository and one for
 * WebUtils, and each get resolves both and passes them to newInstance, which constructs the
 * repository. Nothing is cached here, so every get returns a distinct CookieRepository.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.web.util.WebUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieRepository_Factory implements Factory<CookieRepository> {
  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<WebUtils> webUtilsProvider;

  public CookieRepository_Factory(Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<WebUtils> webUtilsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.webUtilsProvider = webUtilsProvider;
  }

  @Override
  public CookieRepository get() {
    // The auth repository is resolved before WebUtils, in the same order as the constructor
    // arguments.
    return newInstance(authRepositoryProvider.get(), webUtilsProvider.get());
  }

  public static CookieRepository_Factory create(
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<WebUtils> webUtilsProvider) {
    return new CookieRepository_Factory(authRepositoryProvider, webUtilsProvider);
  }

  public static CookieRepository newInstance(AuthRepositoryInterface authRepository,
      WebUtils webUtils) {
    return new CookieRepository(authRepository, webUtils);
  }
}
