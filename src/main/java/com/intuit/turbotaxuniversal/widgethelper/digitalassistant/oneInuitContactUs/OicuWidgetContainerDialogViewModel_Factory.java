/*
 * Builds OicuWidgetContainerDialogViewModel objects from providers of a tax configuration, an
 * entitlement SKU manager and a shell screen-info repository. The factory only stores the
 * providers. get() resolves each one and calls newInstance, which invokes the view model
 * constructor. The view model's map key is registered separately, in
 * OicuWidgetContainerDialogViewModel_HiltModules.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs;

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSetScreenInfoRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OicuWidgetContainerDialogViewModel_Factory implements Factory<OicuWidgetContainerDialogViewModel> {
  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider;

  public OicuWidgetContainerDialogViewModel_Factory(
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider) {
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.shellSetScreenInfoRepositoryProvider = shellSetScreenInfoRepositoryProvider;
  }

  @Override
  public OicuWidgetContainerDialogViewModel get() {
    // Each call builds a new view model with newly resolved dependencies. Keeping one instance
    // across Android configuration changes is left to the ViewModel store that asks for it, not to
    // this factory.
    return newInstance(taxConfigurationProvider.get(), entitlementSkuManagerProvider.get(), shellSetScreenInfoRepositoryProvider.get());
  }

  public static OicuWidgetContainerDialogViewModel_Factory create(
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<ShellSetScreenInfoRepositoryInterface> shellSetScreenInfoRepositoryProvider) {
    return new OicuWidgetContainerDialogViewModel_Factory(taxConfigurationProvider, entitlementSkuManagerProvider, shellSetScreenInfoRepositoryProvider);
  }

  /**
   * The argument order is tax configuration, entitlement SKU manager, then screen-info repository,
   * matching get(). A change to the view model constructor needs matching changes here and in
   * get().
   */
  public static OicuWidgetContainerDialogViewModel newInstance(
      TaxConfigInterface taxConfiguration, EntitlementSkuManagerInterface entitlementSkuManager,
      ShellSetScreenInfoRepositoryInterface shellSetScreenInfoRepository) {
    return new OicuWidgetContainerDialogViewModel(taxConfiguration, entitlementSkuManager, shellSetScreenInfoRepository);
  }
}
