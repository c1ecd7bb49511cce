/*
 * Supplies WebToAppSSORepository objects, which need no dependencies. Each get() or newInstance()
 * call builds a new repository, while create() always returns one shared factory.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import dagger.internal.Factory;

public final class WebToAppSSORepository_Factory implements Factory<WebToAppSSORepository> {
  @Override
  public WebToAppSSORepository get() {
    return newInstance();
  }

  public static WebToAppSSORepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebToAppSSORepository newInstance() {
    return new WebToAppSSORepository();
  }

  /**
   * Class initialization builds the shared factory on first use of create().
   */
  private static final class InstanceHolder {
    private static final WebToAppSSORepository_Factory INSTANCE = new WebToAppSSORepository_Factory();
  }
}
