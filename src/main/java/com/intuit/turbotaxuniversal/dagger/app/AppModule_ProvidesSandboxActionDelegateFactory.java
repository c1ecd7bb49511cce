/*
 * Supplies an IActionDelegate by calling AppModule.providesSandboxActionDelegate. That method
 * takes no dependencies, so the factory holds only the module. A null result raises
 * NullPointerException.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesSandboxActionDelegateFactory implements Factory<IActionDelegate> {
  private final AppModule module;

  public AppModule_ProvidesSandboxActionDelegateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IActionDelegate get() {
    // With no providers to resolve, each call goes straight to the module method and yields
    // whatever it returns.
    return providesSandboxActionDelegate(module);
  }

  public static AppModule_ProvidesSandboxActionDelegateFactory create(AppModule module) {
    return new AppModule_ProvidesSandboxActionDelegateFactory(module);
  }

  // Static path that needs only the module instance.
  public static IActionDelegate providesSandboxActionDelegate(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSandboxActionDelegate());
  }
}
