/*
 * Sets the one injectable field of a PushAdapterBroadcastReceiver, its logging delegate, from a
 * provider held since construction.
 */
package com.intuit.turbotaxuniversal.pushnotification.receiver;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushAdapterBroadcastReceiver_MembersInjector implements MembersInjector<PushAdapterBroadcastReceiver> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public PushAdapterBroadcastReceiver_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<PushAdapterBroadcastReceiver> create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new PushAdapterBroadcastReceiver_MembersInjector(loggingDelegateProvider);
  }

  @Override
  public void injectMembers(PushAdapterBroadcastReceiver instance) {
    // Unlike TTUFCMListenerService_MembersInjector, this resolves the logging delegate immediately
    // with get(), so the receiver holds a concrete instance rather than a Lazy.
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  public static void injectLoggingDelegate(PushAdapterBroadcastReceiver instance,
      ILoggingDelegate loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }
}
