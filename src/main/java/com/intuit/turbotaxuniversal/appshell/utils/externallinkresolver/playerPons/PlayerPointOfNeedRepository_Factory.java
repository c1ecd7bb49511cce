/*
 * Dagger factory for PlayerPointOfNeedRepository, which needs no dependencies. create returns one
 * shared factory instance, and get builds a new repository on every call.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver.playerPons;

import dagger.internal.Factory;

public final class PlayerPointOfNeedRepository_Factory implements Factory<PlayerPointOfNeedRepository> {
  @Override
  public PlayerPointOfNeedRepository get() {
    return newInstance();
  }

  public static PlayerPointOfNeedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerPointOfNeedRepository newInstance() {
    return new PlayerPointOfNeedRepository();
  }

  /**
   * The holder delays building the shared factory until create first touches it, and the JVM
   * initializes this class only once, so all callers get the same factory.
   */
  private static final class InstanceHolder {
    private static final PlayerPointOfNeedRepository_Factory INSTANCE = new PlayerPointOfNeedRepository_Factory();
  }
}
