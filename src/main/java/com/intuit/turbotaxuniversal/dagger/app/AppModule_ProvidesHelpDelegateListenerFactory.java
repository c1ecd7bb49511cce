/*
 * Supplies a TTMHelpDelegate for injection by resolving the set of ShellHelpListener instances and
 * handing it to AppModule.providesHelpDelegateListener. The static create and
 * providesHelpDelegateListener methods let a component either keep a reusable factory or call the
 * module directly with a set it has already built.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.mobileshell.sandbox.ShellHelpListener;
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMHelpDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppModule_ProvidesHelpDelegateListenerFactory implements Factory<TTMHelpDelegate> {
  private final AppModule module;

  private final Provider<Set<ShellHelpListener>> listenersProvider;

  public AppModule_ProvidesHelpDelegateListenerFactory(AppModule module,
      Provider<Set<ShellHelpListener>> listenersProvider) {
    this.module = module;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public TTMHelpDelegate get() {
    // The listener set is fetched from its provider again on every get(), so each call works with
    // whatever set that provider returns at that moment.
    return providesHelpDelegateListener(module, listenersProvider.get());
  }

  public static AppModule_ProvidesHelpDelegateListenerFactory create(AppModule module,
      Provider<Set<ShellHelpListener>> listenersProvider) {
    return new AppModule_ProvidesHelpDelegateListenerFactory(module, listenersProvider);
  }

  public static TTMHelpDelegate providesHelpDelegateListener(AppModule instance,
      Set<ShellHelpListener> listeners) {
    // If the module returns null, this throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesHelpDelegateListener(listeners));
  }
}
