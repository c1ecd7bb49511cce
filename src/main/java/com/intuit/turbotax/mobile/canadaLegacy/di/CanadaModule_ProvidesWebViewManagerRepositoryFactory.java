/*
 * Supplies WebViewManagerRepository instances from CanadaModule.providesWebViewManagerRepository,
 * which takes no inputs. The DefaultWebViewClient factory takes this type as one of its three
 * dependencies.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di;

import com.intuit.turbotax.mobile.canadaLegacy.web.WebViewManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanadaModule_ProvidesWebViewManagerRepositoryFactory implements Factory<WebViewManagerRepository> {
  private final CanadaModule module;

  public CanadaModule_ProvidesWebViewManagerRepositoryFactory(CanadaModule module) {
    this.module = module;
  }

  @Override
  public WebViewManagerRepository get() {
    return providesWebViewManagerRepository(module);
  }

  public static CanadaModule_ProvidesWebViewManagerRepositoryFactory create(CanadaModule module) {
    return new CanadaModule_ProvidesWebViewManagerRepositoryFactory(module);
  }

  public static WebViewManagerRepository providesWebViewManagerRepository(CanadaModule instance) {
    // A null repository from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewManagerRepository());
  }
}
