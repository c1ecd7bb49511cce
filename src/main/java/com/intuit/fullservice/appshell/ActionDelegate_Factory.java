/*
 * Builds ActionDelegate instances for Dagger: get() asks the held provider for a map of listeners
 * keyed by String and passes it to newInstance, which calls the constructor directly.
 */
package com.intuit.fullservice.appshell;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ActionDelegate_Factory implements Factory<ActionDelegate> {
  /**
   * Queried once on every get() call, so each delegate receives whatever map the provider returns
   * at that moment.
   */
  private final Provider<Map<String, ActionListener>> listenersProvider;

  public ActionDelegate_Factory(Provider<Map<String, ActionListener>> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }

  @Override
  public ActionDelegate get() {
    return newInstance(listenersProvider.get());
  }

  public static ActionDelegate_Factory create(
      Provider<Map<String, ActionListener>> listenersProvider) {
    return new ActionDelegate_Factory(listenersProvider);
  }

  public static ActionDelegate newInstance(Map<String, ActionListener> listeners) {
    return new ActionDelegate(listeners);
  }
}
