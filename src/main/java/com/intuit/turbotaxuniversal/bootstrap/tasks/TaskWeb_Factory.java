/*
 * Builds TaskWeb instances. Each call to get() resolves the cookie repository from its provider
 * and passes it straight to the TaskWeb constructor.
 */
package com.intuit.turbotaxuniversal.bootstrap.tasks;

import com.intuit.turbotaxuniversal.appshell.utils.CookieRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskWeb_Factory implements Factory<TaskWeb> {
  private final Provider<CookieRepositoryInterface> cookieRepositoryProvider;

  public TaskWeb_Factory(Provider<CookieRepositoryInterface> cookieRepositoryProvider) {
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public TaskWeb get() {
    // The repository is fetched eagerly on each call. Whether calls share one instance is decided
    // by the provider's scope.
    return newInstance(cookieRepositoryProvider.get());
  }

  public static TaskWeb_Factory create(Provider<CookieRepositoryInterface> cookieRepositoryProvider) {
    return new TaskWeb_Factory(cookieRepositoryProvider);
  }

  public static TaskWeb newInstance(CookieRepositoryInterface cookieRepository) {
    return new TaskWeb(cookieRepository);
  }
}
