/*
 * Supplies DeveloperOptionsViewModel to Dagger from a single ISandbox provider. create() stores
 * the provider, and every get() asks it for a sandbox and hands that to newInstance, which calls
 * the constructor. newInstance() also serves callers that already hold a sandbox.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperOptionsViewModel_Factory implements Factory<DeveloperOptionsViewModel> {
  private final Provider<ISandbox> sandboxProvider;

  public DeveloperOptionsViewModel_Factory(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public DeveloperOptionsViewModel get() {
    return newInstance(sandboxProvider.get());
  }

  public static DeveloperOptionsViewModel_Factory create(Provider<ISandbox> sandboxProvider) {
    return new DeveloperOptionsViewModel_Factory(sandboxProvider);
  }

  public static DeveloperOptionsViewModel newInstance(ISandbox sandbox) {
    return new DeveloperOptionsViewModel(sandbox);
  }
}
