/*
 * Supplies a CarouselRepository for injection by passing a Context, fetched from the provider at
 * call time, to the module's providesCarouselRepository method. Both get() and the static
 * providesCarouselRepository path end in the same null check.
 */
package com.intuit.turbotax.feature.welcomehub.di;

import android.content.Context;

import com.intuit.turbotax.feature.welcomehub.CarouselRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeHubModule_ProvidesCarouselRepositoryFactory implements Factory<CarouselRepository> {
  private final WelcomeHubModule module;

  private final Provider<Context> contextProvider;

  public WelcomeHubModule_ProvidesCarouselRepositoryFactory(WelcomeHubModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarouselRepository get() {
    // A fresh Context is requested on every call and nothing is cached here, so each get() asks
    // the module again.
    return providesCarouselRepository(module, contextProvider.get());
  }

  public static WelcomeHubModule_ProvidesCarouselRepositoryFactory create(WelcomeHubModule module,
      Provider<Context> contextProvider) {
    return new WelcomeHubModule_ProvidesCarouselRepositoryFactory(module, contextProvider);
  }

  public static CarouselRepository providesCarouselRepository(WelcomeHubModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a bad module result
    // fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesCarouselRepository(context));
  }
}
