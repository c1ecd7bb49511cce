/*
 * Supplies ShellWidgetEventDelegate instances to Dagger's object graph. The graph keeps one
 * factory built through create, and each get call pulls a listener set, shell data and a logging
 * delegate from the three providers and passes them to newInstance. newInstance also lets callers
 * build the delegate directly from values they already hold.
 */
package com.intuit.turbotaxuniversal.appshell.unified.delegate;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ShellWidgetEventDelegate_Factory implements Factory<ShellWidgetEventDelegate> {
  private final Provider<Set<ShellActionListener>> listenersProvider;

  private final Provider<UnifiedShellData> unifiedShellDataProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ShellWidgetEventDelegate_Factory(Provider<Set<ShellActionListener>> listenersProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.listenersProvider = listenersProvider;
    this.unifiedShellDataProvider = unifiedShellDataProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellWidgetEventDelegate get() {
    // Every provider is resolved again on each call and a new delegate is built, so any sharing of
    // the listener set or shell data comes only from how those providers are bound; this factory
    // keeps no instance.
    return newInstance(listenersProvider.get(), unifiedShellDataProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellWidgetEventDelegate_Factory create(
      Provider<Set<ShellActionListener>> listenersProvider,
      Provider<UnifiedShellData> unifiedShellDataProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellWidgetEventDelegate_Factory(listenersProvider, unifiedShellDataProvider, loggingDelegateProvider);
  }

  /**
   * Arguments pass straight through to the delegate constructor in this order, and none is checked
   * here.
   */
  public static ShellWidgetEventDelegate newInstance(Set<ShellActionListener> listeners,
      UnifiedShellData unifiedShellData, ILoggingDelegate loggingDelegate) {
    return new ShellWidgetEventDelegate(listeners, unifiedShellData, loggingDelegate);
  }
}
