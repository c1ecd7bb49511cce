/*
 * Builds NotificationTrayWebViewViewModel from a UrlConfigInterface, its only dependency. create()
 * keeps the provider, get() resolves it on each call and newInstance() invokes the constructor
 * with the resolved value.
 */
package com.intuit.turbotaxuniversal.notificationtray;

import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTrayWebViewViewModel_Factory implements Factory<NotificationTrayWebViewViewModel> {
  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  public NotificationTrayWebViewViewModel_Factory(
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    this.urlConfigurationProvider = urlConfigurationProvider;
  }

  @Override
  public NotificationTrayWebViewViewModel get() {
    // Resolving the URL configuration here, not in the factory's constructor, delays the lookup
    // until a ViewModel is actually requested.
    return newInstance(urlConfigurationProvider.get());
  }

  public static NotificationTrayWebViewViewModel_Factory create(
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    return new NotificationTrayWebViewViewModel_Factory(urlConfigurationProvider);
  }

  public static NotificationTrayWebViewViewModel newInstance(
      UrlConfigInterface urlConfiguration) {
    return new NotificationTrayWebViewViewModel(urlConfiguration);
  }
}
