/*
 * Fills the loggingDelegate field of a BasePreferenceFragment that has already been constructed.
 * injectMembers pulls a delegate from the stored provider each time it runs and hands it to the
 * static injectLoggingDelegate. Subclass injectors call that same static method, so the base field
 * is set the same way for them.
 */
package com.intuit.turbotaxuniversal.developeroptions.fragments;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePreferenceFragment_MembersInjector implements MembersInjector<BasePreferenceFragment> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public BasePreferenceFragment_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<BasePreferenceFragment> create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new BasePreferenceFragment_MembersInjector(loggingDelegateProvider);
  }

  @Override
  public void injectMembers(BasePreferenceFragment instance) {
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  // Writes the field directly, so it must stay non-private and visible from this package.
  public static void injectLoggingDelegate(BasePreferenceFragment instance,
      ILoggingDelegate loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }
}
