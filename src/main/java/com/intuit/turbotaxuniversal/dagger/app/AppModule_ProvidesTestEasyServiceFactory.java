/*
 * Builds a TestEasyServiceInterface through AppModule on demand. The factory holds the module plus
 * four providers, and each get() pulls a Context, a URL config, an app config and a sandbox from
 * them before passing all four to the static helper. The helper calls the module method and
 * rejects a null return. The class keeps no built service, so repeated get() calls invoke the
 * module method each time.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.testeasy.TestEasyServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTestEasyServiceFactory implements Factory<TestEasyServiceInterface> {
  private final AppModule module;

  /**
   * Resolved on every get() rather than at construction, so building the factory does not look up
   * a Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<ISandbox> appSandboxProvider;

  public AppModule_ProvidesTestEasyServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider, Provider<ISandbox> appSandboxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appSandboxProvider = appSandboxProvider;
  }

  @Override
  public TestEasyServiceInterface get() {
    // Java evaluates arguments left to right, so the providers are queried as context, URL config,
    // app config, then sandbox. If one throws, the later ones never run and no service is built.
    return providesTestEasyService(module, contextProvider.get(), urlConfigurationProvider.get(), appConfigurationProvider.get(), appSandboxProvider.get());
  }

  public static AppModule_ProvidesTestEasyServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider, Provider<ISandbox> appSandboxProvider) {
    return new AppModule_ProvidesTestEasyServiceFactory(module, contextProvider, urlConfigurationProvider, appConfigurationProvider, appSandboxProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without a factory instance. The
   * Context parameter is named application but accepts whatever Context it is given.
   */
  public static TestEasyServiceInterface providesTestEasyService(AppModule instance,
      Context application, UrlConfigInterface urlConfigurationInterface,
      AppConfigInterface appConfigurationInterface, ISandbox appSandbox) {
    // Throws NullPointerException if providesTestEasyService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTestEasyService(application, urlConfigurationInterface, appConfigurationInterface, appSandbox));
  }
}
