/*
 * Supplies a ShellRequestBuilder to Dagger by calling
 * AppShellModule.provideFullServiceShellRequestBuilder() on every get(), with no inputs besides
 * the module.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.webview.ShellRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppShellModule_ProvideFullServiceShellRequestBuilderFactory implements Factory<ShellRequestBuilder> {
  private final AppShellModule module;

  public AppShellModule_ProvideFullServiceShellRequestBuilderFactory(AppShellModule module) {
    this.module = module;
  }

  @Override
  public ShellRequestBuilder get() {
    return provideFullServiceShellRequestBuilder(module);
  }

  public static AppShellModule_ProvideFullServiceShellRequestBuilderFactory create(
      AppShellModule module) {
    return new AppShellModule_ProvideFullServiceShellRequestBuilderFactory(module);
  }

  public static ShellRequestBuilder provideFullServiceShellRequestBuilder(AppShellModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideFullServiceShellRequestBuilder());
  }
}
