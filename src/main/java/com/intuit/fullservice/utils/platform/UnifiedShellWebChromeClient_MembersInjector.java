/*
 * Sets the sandbox field on an already constructed UnifiedShellWebChromeClient, taking the value
 * from a stored Provider, so one injector can fill many client instances.
 */
package com.intuit.fullservice.utils.platform;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnifiedShellWebChromeClient_MembersInjector implements MembersInjector<UnifiedShellWebChromeClient> {
  private final Provider<ISandbox> sandboxProvider;

  public UnifiedShellWebChromeClient_MembersInjector(Provider<ISandbox> sandboxProvider) {
    this.sandboxProvider = sandboxProvider;
  }

  public static MembersInjector<UnifiedShellWebChromeClient> create(
      Provider<ISandbox> sandboxProvider) {
    return new UnifiedShellWebChromeClient_MembersInjector(sandboxProvider);
  }

  @Override
  public void injectMembers(UnifiedShellWebChromeClient instance) {
    // The provider is queried on every call rather than once at construction, so each instance
    // gets the value current at injection time.
    injectSandbox(instance, sandboxProvider.get());
  }

  public static void injectSandbox(UnifiedShellWebChromeClient instance, ISandbox sandbox) {
    instance.sandbox = sandbox;
  }
}
