/*
 * Supplies the DocumentChecklistServiceInterface binding by passing a Context, URL configuration
 * and a sandbox to AppModule.providesDocumentChecklistService. get() pulls the three providers and
 * hands the results to the static provides method, which enforces a non-null return. Each get()
 * repeats the module call, because this factory keeps no instance.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.docChecklist.DocumentChecklistServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDocumentChecklistServiceFactory
    implements Factory<DocumentChecklistServiceInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  private final Provider<ISandbox> sandboxProvider;

  public AppModule_ProvidesDocumentChecklistServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public DocumentChecklistServiceInterface get() {
    // Context is resolved first, then URL configuration, then the sandbox, matching the parameter
    // order of the module method.
    return providesDocumentChecklistService(module, contextProvider.get(), urlConfigurationProvider.get(), sandboxProvider.get());
  }

  public static AppModule_ProvidesDocumentChecklistServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<UrlConfigInterface> urlConfigurationProvider,
      Provider<ISandbox> sandboxProvider) {
    return new AppModule_ProvidesDocumentChecklistServiceFactory(module, contextProvider, urlConfigurationProvider, sandboxProvider);
  }

  public static DocumentChecklistServiceInterface providesDocumentChecklistService(AppModule instance,
      Context context, UrlConfigInterface urlConfiguration, ISandbox sandbox) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentChecklistService(context, urlConfiguration, sandbox));
  }
}
