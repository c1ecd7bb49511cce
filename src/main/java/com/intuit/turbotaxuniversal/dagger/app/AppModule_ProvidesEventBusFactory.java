/*
 * Supplies a greenrobot EventBus from AppModule.providesEventBus, which needs no dependencies.
 * get() calls the static method, which throws NullPointerException on a null bus. Whether
 * injections share one bus depends on scoping outside this factory.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvidesEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return providesEventBus(module);
  }

  public static AppModule_ProvidesEventBusFactory create(AppModule module) {
    return new AppModule_ProvidesEventBusFactory(module);
  }

  public static EventBus providesEventBus(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventBus());
  }
}
