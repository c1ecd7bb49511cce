/*
 * Produces a BridgedExtensionDelegate by resolving the sandbox and a String-keyed map of
 * BridgedActionListener values, then handing both to
 * AppShellModule.providesFullServiceShellBridgedExtensionDelegate. The providers are read only
 * inside get(), with the sandbox first and the listeners second. The module method runs again on
 * every get(), so whether the same delegate is returned is up to the module and any scoping around
 * this factory.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.BridgedActionListener;
import com.intuit.fullservice.appshell.BridgedExtensionDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AppShellModule_ProvidesFullServiceShellBridgedExtensionDelegateFactory implements Factory<BridgedExtensionDelegate> {
  private final AppShellModule module;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * The map goes to the module exactly as resolved; this factory neither checks nor changes its
   * entries.
   */
  private final Provider<Map<String, BridgedActionListener>> listenersProvider;

  public AppShellModule_ProvidesFullServiceShellBridgedExtensionDelegateFactory(
      AppShellModule module, Provider<ISandbox> sandboxProvider,
      Provider<Map<String, BridgedActionListener>> listenersProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public BridgedExtensionDelegate get() {
    return providesFullServiceShellBridgedExtensionDelegate(module, sandboxProvider.get(), listenersProvider.get());
  }

  public static AppShellModule_ProvidesFullServiceShellBridgedExtensionDelegateFactory create(
      AppShellModule module, Provider<ISandbox> sandboxProvider,
      Provider<Map<String, BridgedActionListener>> listenersProvider) {
    return new AppShellModule_ProvidesFullServiceShellBridgedExtensionDelegateFactory(module, sandboxProvider, listenersProvider);
  }

  public static BridgedExtensionDelegate providesFullServiceShellBridgedExtensionDelegate(
      AppShellModule module, ISandbox sandbox,
      Map<String, BridgedActionListener> listeners) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesFullServiceShellBridgedExtensionDelegate(sandbox, listeners));
  }
}
