/*
 * Builds LeaveFullServiceHandler instances for Dagger. get takes an ActionManager from the stored
 * provider and hands it to newInstance, which runs the constructor. create stores the provider
 * without calling it.
 */
package com.intuit.fullservice.player.handler.action;

import com.intuit.fullservice.navigation.ActionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveFullServiceHandler_Factory implements Factory<LeaveFullServiceHandler> {
  private final Provider<ActionManager> actionManagerProvider;

  /**
   * The provider is kept but not called here, so the ActionManager is requested only when get
   * runs.
   */
  public LeaveFullServiceHandler_Factory(Provider<ActionManager> actionManagerProvider) {
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public LeaveFullServiceHandler get() {
    return newInstance(actionManagerProvider.get());
  }

  public static LeaveFullServiceHandler_Factory create(
      Provider<ActionManager> actionManagerProvider) {
    return new LeaveFullServiceHandler_Factory(actionManagerProvider);
  }

  public static LeaveFullServiceHandler newInstance(ActionManager actionManager) {
    return new LeaveFullServiceHandler(actionManager);
  }
}
