/*
 * Supplies a ScannedDataParser by handing an ILoggingDelegate from its provider to the module's
 * providesDriversLicenseDataParser. The result is typed only as the ScannedDataParser interface,
 * so the concrete parser is the module's choice.
 */
package com.intuit.turbotax.mobile.driverslicense.di;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.driverslicense.parser.ScannedDataParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriversLicenseModule_ProvidesDriversLicenseDataParserFactory implements Factory<ScannedDataParser> {
  private final DriversLicenseModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public DriversLicenseModule_ProvidesDriversLicenseDataParserFactory(
      DriversLicenseModule module, Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ScannedDataParser get() {
    // The logging delegate is fetched fresh on every get, and the module builds the parser from
    // it.
    return providesDriversLicenseDataParser(module, loggingDelegateProvider.get());
  }

  public static DriversLicenseModule_ProvidesDriversLicenseDataParserFactory create(
      DriversLicenseModule module, Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new DriversLicenseModule_ProvidesDriversLicenseDataParserFactory(module, loggingDelegateProvider);
  }

  public static ScannedDataParser providesDriversLicenseDataParser(DriversLicenseModule instance,
      ILoggingDelegate loggingDelegate) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDriversLicenseDataParser(loggingDelegate));
  }
}
