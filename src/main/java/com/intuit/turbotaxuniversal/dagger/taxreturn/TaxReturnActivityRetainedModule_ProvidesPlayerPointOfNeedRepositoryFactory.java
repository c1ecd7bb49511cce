/*
 * Supplies a ShellHelpListener to the dependency graph by calling the module's
 * providesPlayerPointOfNeedRepository method, which takes no dependencies. Nothing is cached here,
 * so every get() call reaches the module again.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.turbotaxuniversal.mobileshell.sandbox.ShellHelpListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxReturnActivityRetainedModule_ProvidesPlayerPointOfNeedRepositoryFactory implements Factory<ShellHelpListener> {
  private final TaxReturnActivityRetainedModule module;

  public TaxReturnActivityRetainedModule_ProvidesPlayerPointOfNeedRepositoryFactory(
      TaxReturnActivityRetainedModule module) {
    this.module = module;
  }

  @Override
  public ShellHelpListener get() {
    return providesPlayerPointOfNeedRepository(module);
  }

  public static TaxReturnActivityRetainedModule_ProvidesPlayerPointOfNeedRepositoryFactory create(
      TaxReturnActivityRetainedModule module) {
    return new TaxReturnActivityRetainedModule_ProvidesPlayerPointOfNeedRepositoryFactory(module);
  }

  public static ShellHelpListener providesPlayerPointOfNeedRepository(
      TaxReturnActivityRetainedModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(module.providesPlayerPointOfNeedRepository());
  }
}
