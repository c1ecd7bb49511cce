/*
 * Builds a ProductServiceInterface from an Android Context, the app-shell sandbox and the URL
 * configuration. get() resolves three providers and passes their values to
 * AppModule.providesProductService. A null result from the module is turned into a
 * NullPointerException, and no instance is kept between calls.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.commerce.product.ProductServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidesProductServiceFactory implements Factory<ProductServiceInterface> {
  private final AppModule module;

  // Like the other two providers, this is read only when get() runs, never in the constructor.
  private final Provider<Context> contextProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  public AppModule_ProvidesProductServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sandboxProvider = sandboxProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
  }

  @Override
  public ProductServiceInterface get() {
    // Context, sandbox and URL configuration are fetched in that order on every call, and then the
    // module method creates the service.
    return providesProductService(module, contextProvider.get(), sandboxProvider.get(), urlConfigurationProvider.get());
  }

  public static AppModule_ProvidesProductServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ISandbox> sandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    return new AppModule_ProvidesProductServiceFactory(module, contextProvider, sandboxProvider, urlConfigurationProvider);
  }

  // Static path for callers holding resolved values. checkNotNullFromProvides returns the module's
  // result unchanged unless it is null.
  public static ProductServiceInterface providesProductService(AppModule instance, Context context,
      ISandbox sandbox, UrlConfigInterface urlConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesProductService(context, sandbox, urlConfiguration));
  }
}
