/*
 * Fills the loggingDelegate field of a CarouselFragment. injectMembers takes an ILoggingDelegate
 * from the provider and hands it to the static injectLoggingDelegate, which writes the field
 * directly.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarouselFragment_MembersInjector implements MembersInjector<CarouselFragment> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public CarouselFragment_MembersInjector(Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<CarouselFragment> create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new CarouselFragment_MembersInjector(loggingDelegateProvider);
  }

  @Override
  public void injectMembers(CarouselFragment instance) {
    // The provider is queried once per injected fragment, so each fragment gets whatever the
    // provider returns for that call.
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  public static void injectLoggingDelegate(CarouselFragment instance,
      ILoggingDelegate loggingDelegate) {
    // This is a plain field write, so the field must be reachable from this package, and it
    // overwrites any value set earlier.
    instance.loggingDelegate = loggingDelegate;
  }
}
