/*
 * Sets the sandbox field of an existing DeveloperOptionsFragment. injectMembers takes one ISandbox
 * from the provider, and the static injectSandbox assigns it directly; callers may also use
 * injectSandbox on its own.
 */
package com.intuit.fullservice.ui.fragment;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperOptionsFragment_MembersInjector implements MembersInjector<DeveloperOptionsFragment> {
  private final Provider<ISandbox> sandboxProvider;

  public DeveloperOptionsFragment_MembersInjector(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  public static MembersInjector<DeveloperOptionsFragment> create(
      Provider<ISandbox> sandboxProvider) {
    return new DeveloperOptionsFragment_MembersInjector(sandboxProvider);
  }

  @Override
  public void injectMembers(DeveloperOptionsFragment instance) {
    // The provider is queried on each injection, so repeated calls may store a different sandbox.
    injectSandbox(instance, sandboxProvider.get());
  }

  public static void injectSandbox(DeveloperOptionsFragment instance, ISandbox sandbox) {
    instance.sandbox = sandbox;
  }
}
