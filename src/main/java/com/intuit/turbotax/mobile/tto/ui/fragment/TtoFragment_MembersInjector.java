/*
 * Fills TtoFragment's dynamicViewProviderInterface field for Dagger. create wraps a single
 * provider. injectMembers resolves that provider and delegates to the static
 * injectDynamicViewProviderInterface, which writes the field directly. The field must therefore be
 * visible to this class, and each injection replaces whatever value the field held before.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment;

import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TtoFragment_MembersInjector implements MembersInjector<TtoFragment> {
  private final Provider<DynamicViewProviderInterface> dynamicViewProviderInterfaceProvider;

  public TtoFragment_MembersInjector(
      Provider<DynamicViewProviderInterface> dynamicViewProviderInterfaceProvider) {
    this.dynamicViewProviderInterfaceProvider = dynamicViewProviderInterfaceProvider;
  }

  public static MembersInjector<TtoFragment> create(
      Provider<DynamicViewProviderInterface> dynamicViewProviderInterfaceProvider) {
    return new TtoFragment_MembersInjector(dynamicViewProviderInterfaceProvider);
  }

  @Override
  public void injectMembers(TtoFragment instance) {
    injectDynamicViewProviderInterface(instance, dynamicViewProviderInterfaceProvider.get());
  }

  /**
   * Public and static so that injectors for subclasses can reuse it, as
   * WebWidgetFragment_MembersInjector does.
   */
  public static void injectDynamicViewProviderInterface(TtoFragment instance,
      DynamicViewProviderInterface dynamicViewProviderInterface) {
    instance.dynamicViewProviderInterface = dynamicViewProviderInterface;
  }
}
