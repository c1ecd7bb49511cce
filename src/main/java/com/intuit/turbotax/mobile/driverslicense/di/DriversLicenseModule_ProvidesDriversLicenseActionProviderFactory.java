/*
 * Supplies a DriversLicenseActionProviderInterface for injection. Its get method takes an
 * IActionDelegate from its provider and hands it to the module's
 * providesDriversLicenseActionProvider. The static create and provides methods let callers build
 * the factory, or call the module directly, without holding a factory instance.
 */
package com.intuit.turbotax.mobile.driverslicense.di;

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate;
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActionProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriversLicenseModule_ProvidesDriversLicenseActionProviderFactory implements Factory<DriversLicenseActionProviderInterface> {
  private final DriversLicenseModule module;

  private final Provider<IActionDelegate> actionDelegateProvider;

  public DriversLicenseModule_ProvidesDriversLicenseActionProviderFactory(
      DriversLicenseModule module, Provider<IActionDelegate> actionDelegateProvider) {
    this.module = module;
    this.actionDelegateProvider = actionDelegateProvider;
  }

  @Override
  public DriversLicenseActionProviderInterface get() {
    // The delegate is fetched and the module method runs on every call, and no result is cached
    // here.
    return providesDriversLicenseActionProvider(module, actionDelegateProvider.get());
  }

  public static DriversLicenseModule_ProvidesDriversLicenseActionProviderFactory create(
      DriversLicenseModule module, Provider<IActionDelegate> actionDelegateProvider) {
    return new DriversLicenseModule_ProvidesDriversLicenseActionProviderFactory(module, actionDelegateProvider);
  }

  public static DriversLicenseActionProviderInterface providesDriversLicenseActionProvider(
      DriversLicenseModule instance, IActionDelegate actionDelegate) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDriversLicenseActionProvider(actionDelegate));
  }
}
