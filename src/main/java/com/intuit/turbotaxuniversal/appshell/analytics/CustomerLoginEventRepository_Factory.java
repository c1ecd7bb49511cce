/*
 * Makes CustomerLoginEventRepository objects, which need no dependencies: get() builds a new one
 * on each call, and create() returns one shared factory from a holder class that the JVM
 * initializes on first use.
 */
package com.intuit.turbotaxuniversal.appshell.analytics;

import dagger.internal.Factory;

public final class CustomerLoginEventRepository_Factory implements Factory<CustomerLoginEventRepository> {
  @Override
  public CustomerLoginEventRepository get() {
    return newInstance();
  }

  public static CustomerLoginEventRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerLoginEventRepository newInstance() {
    return new CustomerLoginEventRepository();
  }

  private static final class InstanceHolder {
    private static final CustomerLoginEventRepository_Factory INSTANCE = new CustomerLoginEventRepository_Factory();
  }
}
