/*
 * Creates the ShellBridgedExtensionDelegate through AppModule from a Set of ShellActionListener
 * instances and an ILoggingDelegate. get() fetches the whole set and the logger at call time and
 * passes both to the static providesBridgedExtensionDelegate. That method delegates to the module
 * and null-checks its result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.ShellBridgedExtensionDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppModule_ProvidesBridgedExtensionDelegateFactory implements Factory<ShellBridgedExtensionDelegate> {
  private final AppModule module;

  /**
   * The set is obtained from this provider on each get(). An empty set is passed through as is,
   * since nothing in this factory inspects its size or contents.
   */
  private final Provider<Set<ShellActionListener>> listenersProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesBridgedExtensionDelegateFactory(AppModule module,
      Provider<Set<ShellActionListener>> listenersProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.listenersProvider = listenersProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellBridgedExtensionDelegate get() {
    // Listeners are resolved before the logging delegate, and this factory keeps neither after the
    // call.
    return providesBridgedExtensionDelegate(module, listenersProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesBridgedExtensionDelegateFactory create(AppModule module,
      Provider<Set<ShellActionListener>> listenersProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesBridgedExtensionDelegateFactory(module, listenersProvider, loggingDelegateProvider);
  }

  public static ShellBridgedExtensionDelegate providesBridgedExtensionDelegate(AppModule instance,
      Set<ShellActionListener> listeners, ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providesBridgedExtensionDelegate(listeners, loggingDelegate));
  }
}
