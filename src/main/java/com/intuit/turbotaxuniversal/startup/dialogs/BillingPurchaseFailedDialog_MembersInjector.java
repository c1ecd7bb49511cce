/*
 * Sets the logging delegate field on an existing BillingPurchaseFailedDialog, taking a value from
 * the stored provider each time injectMembers runs.
 */
package com.intuit.turbotaxuniversal.startup.dialogs;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingPurchaseFailedDialog_MembersInjector implements MembersInjector<BillingPurchaseFailedDialog> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public BillingPurchaseFailedDialog_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  public static MembersInjector<BillingPurchaseFailedDialog> create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new BillingPurchaseFailedDialog_MembersInjector(loggingDelegateProvider);
  }

  @Override
  public void injectMembers(BillingPurchaseFailedDialog instance) {
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
  }

  /**
   * The setter is static, so a caller can assign the delegate without going through a provider. No
   * null check is made, so a null delegate is stored unchanged.
   */
  public static void injectLoggingDelegate(BillingPurchaseFailedDialog instance,
      ILoggingDelegate loggingDelegate) {
    instance.loggingDelegate = loggingDelegate;
  }
}
