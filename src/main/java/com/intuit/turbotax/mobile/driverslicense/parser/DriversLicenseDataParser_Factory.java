/*
 * Builds a DriversLicenseDataParser straight through its constructor, passing the ILoggingDelegate
 * that get pulls from its provider. No module method is involved.
 */
package com.intuit.turbotax.mobile.driverslicense.parser;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriversLicenseDataParser_Factory implements Factory<DriversLicenseDataParser> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public DriversLicenseDataParser_Factory(Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public DriversLicenseDataParser get() {
    // Each get makes a new parser object with the delegate the provider returns at that moment.
    return newInstance(loggingDelegateProvider.get());
  }

  public static DriversLicenseDataParser_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new DriversLicenseDataParser_Factory(loggingDelegateProvider);
  }

  /**
   * This lets callers build a parser from a delegate they already hold, without a factory.
   */
  public static DriversLicenseDataParser newInstance(ILoggingDelegate loggingDelegate) {
    return new DriversLicenseDataParser(loggingDelegate);
  }
}
