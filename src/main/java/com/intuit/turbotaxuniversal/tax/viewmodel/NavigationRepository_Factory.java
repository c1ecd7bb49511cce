/*
 * Builds NavigationRepository for Dagger from one dependency, the web view manager event source.
 * get() resolves the provider and constructs a repository. newInstance does the same for a caller
 * that already holds the event source.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationRepository_Factory implements Factory<NavigationRepository> {
  /**
   * A Provider, not the value, so each get() asks the graph again and follows its scoping.
   */
  private final Provider<WebViewManagerEventInterface> webViewManagerEventsProvider;

  public NavigationRepository_Factory(
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider) {
    this.webViewManagerEventsProvider = webViewManagerEventsProvider;
  }

  @Override
  public NavigationRepository get() {
    // Builds a new repository on every call. Whether the application shares one repository depends
    // on how the graph scopes this binding, not on this factory.
    return newInstance(webViewManagerEventsProvider.get());
  }

  public static NavigationRepository_Factory create(
      Provider<WebViewManagerEventInterface> webViewManagerEventsProvider) {
    return new NavigationRepository_Factory(webViewManagerEventsProvider);
  }

  public static NavigationRepository newInstance(
      WebViewManagerEventInterface webViewManagerEvents) {
    return new NavigationRepository(webViewManagerEvents);
  }
}
