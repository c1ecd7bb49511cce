/*
 * Produces a PubSubSubscriptionDelegate from the sandbox and a String-keyed map of PubSubListener
 * values by delegating to AppShellModule.providesPubSubDelegate. Both providers are resolved on
 * each get(), sandbox first and then the listener map. The module method is called every time, so
 * caching, if any, lies outside this factory.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.PubSubListener;
import com.intuit.fullservice.appshell.PubSubSubscriptionDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AppShellModule_ProvidesPubSubDelegateFactory implements Factory<PubSubSubscriptionDelegate> {
  private final AppShellModule module;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * The listener map is forwarded to the module as resolved; this factory never inspects its keys
   * or values.
   */
  private final Provider<Map<String, PubSubListener>> listenersProvider;

  public AppShellModule_ProvidesPubSubDelegateFactory(AppShellModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<Map<String, PubSubListener>> listenersProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public PubSubSubscriptionDelegate get() {
    return providesPubSubDelegate(module, sandboxProvider.get(), listenersProvider.get());
  }

  public static AppShellModule_ProvidesPubSubDelegateFactory create(AppShellModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<Map<String, PubSubListener>> listenersProvider) {
    return new AppShellModule_ProvidesPubSubDelegateFactory(module, sandboxProvider, listenersProvider);
  }

  public static PubSubSubscriptionDelegate providesPubSubDelegate(AppShellModule module,
      ISandbox sandbox, Map<String, PubSubListener> listeners) {
    // A null result from the module fails fast with a NullPointerException rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(module.providesPubSubDelegate(sandbox, listeners));
  }
}
