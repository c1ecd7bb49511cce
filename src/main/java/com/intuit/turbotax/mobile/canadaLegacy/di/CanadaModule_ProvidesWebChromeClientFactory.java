/*
 * Supplies CanadaWebChromeClient instances from CanadaModule.providesWebChromeClient, which takes
 * no inputs; each get() call invokes the module method again because no result is stored.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di;

import com.intuit.turbotax.mobile.canadaLegacy.web.client.CanadaWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaModule_ProvidesWebChromeClientFactory implements Factory<CanadaWebChromeClient> {
  private final CanadaModule module;

  public CanadaModule_ProvidesWebChromeClientFactory(CanadaModule module) {
    this.module = module;
  }

  @Override
  public CanadaWebChromeClient get() {
    return providesWebChromeClient(module);
  }

  public static CanadaModule_ProvidesWebChromeClientFactory create(CanadaModule module) {
    return new CanadaModule_ProvidesWebChromeClientFactory(module);
  }

  public static CanadaWebChromeClient providesWebChromeClient(CanadaModule instance) {
    // A null return from the module method is turned into a NullPointerException before it can
    // reach any dependent.
    return Preconditions.checkNotNullFromProvides(instance.providesWebChromeClient());
  }
}
