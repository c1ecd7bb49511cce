/*
 * Builds GetHelpHandler instances for Dagger. Each get call takes a NavigationManager from the
 * stored provider and passes it to newInstance, which runs the constructor. create only stores the
 * provider.
 */
package com.intuit.fullservice.player.handler.action;

import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpHandler_Factory implements Factory<GetHelpHandler> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public GetHelpHandler_Factory(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public GetHelpHandler get() {
    // A new handler is built on every call; only the provider decides whether the navigation
    // manager is shared.
    return newInstance(navigationManagerProvider.get());
  }

  public static GetHelpHandler_Factory create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new GetHelpHandler_Factory(navigationManagerProvider);
  }

  public static GetHelpHandler newInstance(NavigationManager navigationManager) {
    return new GetHelpHandler(navigationManager);
  }
}
