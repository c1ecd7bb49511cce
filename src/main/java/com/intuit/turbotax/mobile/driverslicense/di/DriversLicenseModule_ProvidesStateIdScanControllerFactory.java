/*
 * Supplies a StateIdScanController built by the module from two inputs: a
 * DriversLicenseConfigInterface and a ScannedDataParser. On each get, both are taken from their
 * providers and passed to providesStateIdScanController. The static create method wires the module
 * and the two providers into a factory. The static provides method lets the module be called
 * directly with ready values.
 */
package com.intuit.turbotax.mobile.driverslicense.di;

import com.intuit.turbotax.mobile.driverslicense.StateIdScanController;
import com.intuit.turbotax.mobile.driverslicense.parser.ScannedDataParser;
import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriversLicenseModule_ProvidesStateIdScanControllerFactory implements Factory<StateIdScanController> {
  private final DriversLicenseModule module;

  private final Provider<DriversLicenseConfigInterface> driversLicenseConfigurationProvider;

  private final Provider<ScannedDataParser> scannedDataParserProvider;

  public DriversLicenseModule_ProvidesStateIdScanControllerFactory(
      DriversLicenseModule module,
      Provider<DriversLicenseConfigInterface> driversLicenseConfigurationProvider,
      Provider<ScannedDataParser> scannedDataParserProvider) {
    this.module = module;
    this.driversLicenseConfigurationProvider = driversLicenseConfigurationProvider;
    this.scannedDataParserProvider = scannedDataParserProvider;
  }

  @Override
  public StateIdScanController get() {
    // The configuration provider is called before the parser provider, and both are asked again on
    // every get, so a change in either provider shows up in the next controller.
    return providesStateIdScanController(module, driversLicenseConfigurationProvider.get(), scannedDataParserProvider.get());
  }

  public static DriversLicenseModule_ProvidesStateIdScanControllerFactory create(
      DriversLicenseModule module,
      Provider<DriversLicenseConfigInterface> driversLicenseConfigurationProvider,
      Provider<ScannedDataParser> scannedDataParserProvider) {
    return new DriversLicenseModule_ProvidesStateIdScanControllerFactory(module, driversLicenseConfigurationProvider, scannedDataParserProvider);
  }

  public static StateIdScanController providesStateIdScanController(DriversLicenseModule instance,
      DriversLicenseConfigInterface driversLicenseConfiguration,
      ScannedDataParser scannedDataParser) {
    // Argument order matches the module method: configuration first, parser second. A null
    // controller from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesStateIdScanController(driversLicenseConfiguration, scannedDataParser));
  }
}
