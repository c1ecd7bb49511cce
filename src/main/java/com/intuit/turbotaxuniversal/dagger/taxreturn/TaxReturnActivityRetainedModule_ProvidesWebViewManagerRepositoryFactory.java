/*
 * Produces a WebViewManagerRepository for the dependency graph from an Android Context and four
 * configuration interfaces. The factory is built, through the constructor or create, from a module
 * and one Provider per dependency. get() resolves each provider and passes the values to the
 * static providesWebViewManagerRepository, which calls the module and rejects a null result. No
 * value is stored between calls, so each get() repeats the provider lookups and the module call.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import android.content.Context;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotaxuniversal.tax.webview.WebViewManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnActivityRetainedModule_ProvidesWebViewManagerRepositoryFactory implements Factory<WebViewManagerRepository> {
  /**
   * Module whose method actually creates the repository; it is held as a plain value, not a
   * Provider, so the same module serves every get().
   */
  private final TaxReturnActivityRetainedModule module;

  /**
   * Each dependency is held as a Provider rather than a value, so lookup is deferred until get()
   * and repeated on every call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UrlConfigInterface> urlConfigInterfaceProvider;

  private final Provider<MyTtConfigInterface> myTtConfigInterfaceProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  private final Provider<AppConfigInterface> appConfigInterfaceProvider;

  public TaxReturnActivityRetainedModule_ProvidesWebViewManagerRepositoryFactory(
      TaxReturnActivityRetainedModule module, Provider<Context> contextProvider,
      Provider<UrlConfigInterface> urlConfigInterfaceProvider,
      Provider<MyTtConfigInterface> myTtConfigInterfaceProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<AppConfigInterface> appConfigInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlConfigInterfaceProvider = urlConfigInterfaceProvider;
    this.myTtConfigInterfaceProvider = myTtConfigInterfaceProvider;
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
    this.appConfigInterfaceProvider = appConfigInterfaceProvider;
  }

  @Override
  public WebViewManagerRepository get() {
    // Java evaluates these arguments left to right, so the Context provider runs first and the app
    // config provider last; if any provider throws, the later ones are skipped and the module is
    // not called.
    return providesWebViewManagerRepository(module, contextProvider.get(), urlConfigInterfaceProvider.get(), myTtConfigInterfaceProvider.get(), featureFlagConfigInterfaceProvider.get(), appConfigInterfaceProvider.get());
  }

  /**
   * Same result as the constructor; neither checks its arguments, so a null provider is only
   * noticed as a NullPointerException when get() calls it.
   */
  public static TaxReturnActivityRetainedModule_ProvidesWebViewManagerRepositoryFactory create(TaxReturnActivityRetainedModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UrlConfigInterface> urlConfigInterfaceProvider,
      javax.inject.Provider<MyTtConfigInterface> myTtConfigInterfaceProvider,
      javax.inject.Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      javax.inject.Provider<AppConfigInterface> appConfigInterfaceProvider) {
    return new TaxReturnActivityRetainedModule_ProvidesWebViewManagerRepositoryFactory(module, contextProvider, urlConfigInterfaceProvider, myTtConfigInterfaceProvider, featureFlagConfigInterfaceProvider, appConfigInterfaceProvider);
  }

  /**
   * Proxies {@link TaxReturnActivityRetainedModule#providesWebViewManagerRepository(Context, UrlConfigInterface, MyTtConfigInterface, FeatureFlagConfigInterface, AppConfigInterface)}.
   */
  public static WebViewManagerRepository providesWebViewManagerRepository(
      TaxReturnActivityRetainedModule instance, Context context,
      UrlConfigInterface urlConfigInterface, MyTtConfigInterface myTtConfigInterface,
      FeatureFlagConfigInterface featureFlagConfigInterface,
      AppConfigInterface appConfigInterface) {
    // Can be called without a factory instance when the values are already at hand; a null return
    // from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewManagerRepository(context, urlConfigInterface, myTtConfigInterface, featureFlagConfigInterface, appConfigInterface));
  }
}
