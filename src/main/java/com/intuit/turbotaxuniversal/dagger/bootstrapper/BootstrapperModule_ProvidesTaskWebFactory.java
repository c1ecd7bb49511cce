/*
 * Supplies the TaskWeb startup task. get() resolves the cookie repository from its provider and
 * passes it to the static providesTaskWeb, which forwards to BootstrapperModule.INSTANCE.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.turbotaxuniversal.appshell.utils.CookieRepository;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskWeb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskWebFactory implements Factory<TaskWeb> {
  private final Provider<CookieRepository> cookieRepositoryProvider;

  public BootstrapperModule_ProvidesTaskWebFactory(
      Provider<CookieRepository> cookieRepositoryProvider) {
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public TaskWeb get() {
    return providesTaskWeb(cookieRepositoryProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskWebFactory create(
      Provider<CookieRepository> cookieRepositoryProvider) {
    return new BootstrapperModule_ProvidesTaskWebFactory(cookieRepositoryProvider);
  }

  public static TaskWeb providesTaskWeb(CookieRepository cookieRepository) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so callers
    // of this method never receive a null TaskWeb.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskWeb(cookieRepository));
  }
}
