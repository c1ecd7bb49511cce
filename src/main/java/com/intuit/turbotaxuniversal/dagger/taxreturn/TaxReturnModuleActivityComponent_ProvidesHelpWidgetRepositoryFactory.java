/*
 * Builds the help widget repository from the entitlement SKU manager, a popup web view controller,
 * a TdaBeacon, a digital assistant repository and a logging delegate. The constructor or create
 * captures the module and five providers. get() resolves them in that order and calls the static
 * providesHelpWidgetRepository, which passes them to the module and rejects a null result. The
 * class holds no state beyond its final fields, so each get() performs the full lookup again.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.tax.beacon.TdaBeacon;
import com.intuit.turbotaxuniversal.tax.help.HelpWidgetRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.DigitalAssistantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesHelpWidgetRepositoryFactory implements Factory<HelpWidgetRepositoryInterface> {
  private final TaxReturnModuleActivityComponent module;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  /**
   * Supplies the PopupWebViewControllerInterface that reaches the module as its second dependency
   * argument.
   */
  private final Provider<PopupWebViewControllerInterface> popupWebViewRepositoryProvider;

  private final Provider<TdaBeacon> tdaBeaconProvider;

  private final Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider;

  /**
   * The logging delegate is last in both the constructor and get(), matching its final position in
   * the module's parameter list.
   */
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxReturnModuleActivityComponent_ProvidesHelpWidgetRepositoryFactory(
      TaxReturnModuleActivityComponent module,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewRepositoryProvider,
      Provider<TdaBeacon> tdaBeaconProvider,
      Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.popupWebViewRepositoryProvider = popupWebViewRepositoryProvider;
    this.tdaBeaconProvider = tdaBeaconProvider;
    this.digitalAssistantRepositoryProvider = digitalAssistantRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public HelpWidgetRepositoryInterface get() {
    // Providers are called left to right, entitlements first and logging last; an exception from
    // any of them aborts the call before the module runs, and later providers are not touched.
    return providesHelpWidgetRepository(module, entitlementSkuManagerProvider.get(), popupWebViewRepositoryProvider.get(), tdaBeaconProvider.get(), digitalAssistantRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Same result as the constructor; arguments are stored unchecked, so a null provider fails only
   * when get() reaches it.
   */
  public static TaxReturnModuleActivityComponent_ProvidesHelpWidgetRepositoryFactory create(
      TaxReturnModuleActivityComponent module,
      javax.inject.Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      javax.inject.Provider<PopupWebViewControllerInterface> popupWebViewRepositoryProvider,
      javax.inject.Provider<TdaBeacon> tdaBeaconProvider,
      javax.inject.Provider<DigitalAssistantRepository> digitalAssistantRepositoryProvider,
      javax.inject.Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesHelpWidgetRepositoryFactory(module, entitlementSkuManagerProvider, popupWebViewRepositoryProvider, tdaBeaconProvider, digitalAssistantRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Proxies {@link TaxReturnModuleActivityComponent#providesHelpWidgetRepository(EntitlementSkuManagerInterface, PopupWebViewControllerInterface, TdaBeacon, DigitalAssistantRepository, ILoggingDelegate)}.
   */
  public static HelpWidgetRepositoryInterface providesHelpWidgetRepository(
      TaxReturnModuleActivityComponent instance,
      EntitlementSkuManagerInterface entitlementSkuManagerInterface,
      PopupWebViewControllerInterface popupWebViewControllerInterface, TdaBeacon tdaBeaconObj,
      DigitalAssistantRepository digitalAssistantRepository,
      ILoggingDelegate loggingDelegateInterface) {
    // Arguments go to the module in the order it declares them; checkNotNullFromProvides throws
    // NullPointerException on a null return instead of handing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesHelpWidgetRepository(entitlementSkuManagerInterface, popupWebViewControllerInterface, tdaBeaconObj, digitalAssistantRepository, loggingDelegateInterface));
  }
}
