/*
 * Injects two fields of a WebWidgetFragment: the dynamic view provider it inherits from
 * TtoFragment and its own view model factory. create stores a provider for each. injectMembers
 * resolves both and writes them in order. The inherited field is set first, through
 * TtoFragment_MembersInjector's static setter, and then viewModelFactory is set through
 * injectViewModelFactory.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment;

import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface;
import com.intuit.turbotax.mobile.tto.ui.viewmodel.WebWidgetViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebWidgetFragment_MembersInjector implements MembersInjector<WebWidgetFragment> {
  private final Provider<DynamicViewProviderInterface> dynamicViewProviderInterfaceProvider;

  /**
   * Provides the nested WebWidgetViewModelFactory.Factory type, not a view model itself.
   */
  private final Provider<WebWidgetViewModelFactory.Factory> viewModelFactoryProvider;

  public WebWidgetFragment_MembersInjector(
      Provider<DynamicViewProviderInterface> dynamicViewProviderInterfaceProvider,
      Provider<WebWidgetViewModelFactory.Factory> viewModelFactoryProvider) {
    this.dynamicViewProviderInterfaceProvider = dynamicViewProviderInterfaceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebWidgetFragment> create(
      Provider<DynamicViewProviderInterface> dynamicViewProviderInterfaceProvider,
      Provider<WebWidgetViewModelFactory.Factory> viewModelFactoryProvider) {
    return new WebWidgetFragment_MembersInjector(dynamicViewProviderInterfaceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebWidgetFragment instance) {
    // Reuses the parent's setter so the superclass field is written in one place; without this
    // line the injector would leave dynamicViewProviderInterface unset.
    TtoFragment_MembersInjector.injectDynamicViewProviderInterface(instance, dynamicViewProviderInterfaceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebWidgetFragment instance,
      WebWidgetViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
