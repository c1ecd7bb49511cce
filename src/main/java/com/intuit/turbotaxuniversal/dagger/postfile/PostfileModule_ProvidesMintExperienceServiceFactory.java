/*
 * Supplies a MintExperienceInterface by taking an application Context, an ISandbox and a
 * UrlConfigInterface from their providers and passing them to
 * PostfileModule.providesMintExperienceService. get resolves the three providers and then calls
 * the static method. That static method calls the module and rejects a null result. The factory
 * caches nothing, so each get call asks all three providers again and calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.postfile;

import android.content.Context;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;
import com.intuit.turbotax.platform.network.service.mint.MintExperienceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostfileModule_ProvidesMintExperienceServiceFactory implements Factory<MintExperienceInterface> {
  private final PostfileModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ISandbox> appShellSandboxProvider;

  private final Provider<UrlConfigInterface> urlConfigurationProvider;

  public PostfileModule_ProvidesMintExperienceServiceFactory(PostfileModule module,
      Provider<Context> applicationContextProvider, Provider<ISandbox> appShellSandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.appShellSandboxProvider = appShellSandboxProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
  }

  @Override
  public MintExperienceInterface get() {
    // Java evaluates arguments left to right, so the context provider is asked first, then the
    // sandbox provider, then the URL configuration provider.
    return providesMintExperienceService(module, applicationContextProvider.get(), appShellSandboxProvider.get(), urlConfigurationProvider.get());
  }

  public static PostfileModule_ProvidesMintExperienceServiceFactory create(PostfileModule module,
      Provider<Context> applicationContextProvider, Provider<ISandbox> appShellSandboxProvider,
      Provider<UrlConfigInterface> urlConfigurationProvider) {
    return new PostfileModule_ProvidesMintExperienceServiceFactory(module, applicationContextProvider, appShellSandboxProvider, urlConfigurationProvider);
  }

  public static MintExperienceInterface providesMintExperienceService(PostfileModule instance,
      Context applicationContext, ISandbox appShellSandbox,
      UrlConfigInterface urlConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesMintExperienceService(applicationContext, appShellSandbox, urlConfiguration));
  }
}
