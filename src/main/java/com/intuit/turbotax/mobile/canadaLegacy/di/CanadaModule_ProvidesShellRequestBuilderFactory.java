/*
 * Supplies ShellRequestBuilder instances from CanadaModule.providesShellRequestBuilder, which
 * takes no inputs; get() and the static helper share one path that rejects a null result.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di;

import com.intuit.turbotax.mobile.canadaLegacy.web.request.ShellRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaModule_ProvidesShellRequestBuilderFactory implements Factory<ShellRequestBuilder> {
  private final CanadaModule module;

  public CanadaModule_ProvidesShellRequestBuilderFactory(CanadaModule module) {
    this.module = module;
  }

  @Override
  public ShellRequestBuilder get() {
    return providesShellRequestBuilder(module);
  }

  public static CanadaModule_ProvidesShellRequestBuilderFactory create(CanadaModule module) {
    return new CanadaModule_ProvidesShellRequestBuilderFactory(module);
  }

  public static ShellRequestBuilder providesShellRequestBuilder(CanadaModule instance) {
    // A null return from the module becomes a NullPointerException here, not a null builder passed
    // on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesShellRequestBuilder());
  }
}
