/*
 * Sets a WebViewStateFragment's sandbox and scrollRepository fields for Dagger. create captures
 * the two providers. Each injectMembers call resolves the sandbox first and then the scroll
 * repository, and writes each through its own static setter. The setters assign the fields
 * directly and can also be called alone with ready values.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment.state;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.common.util.ScrollChangeRepositoryInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewStateFragment_MembersInjector implements MembersInjector<WebViewStateFragment> {
  private final Provider<ISandbox> sandboxProvider;

  /**
   * Resolved on every injectMembers call, so whether fragments share a scroll repository depends
   * on how this provider is scoped.
   */
  private final Provider<ScrollChangeRepositoryInterface> scrollRepositoryProvider;

  public WebViewStateFragment_MembersInjector(Provider<ISandbox> sandboxProvider,
      Provider<ScrollChangeRepositoryInterface> scrollRepositoryProvider) {
    this.sandboxProvider = sandboxProvider;
    this.scrollRepositoryProvider = scrollRepositoryProvider;
  }

  public static MembersInjector<WebViewStateFragment> create(Provider<ISandbox> sandboxProvider,
      Provider<ScrollChangeRepositoryInterface> scrollRepositoryProvider) {
    return new WebViewStateFragment_MembersInjector(sandboxProvider, scrollRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewStateFragment instance) {
    injectSandbox(instance, sandboxProvider.get());
    injectScrollRepository(instance, scrollRepositoryProvider.get());
  }

  public static void injectSandbox(WebViewStateFragment instance, ISandbox sandbox) {
    instance.sandbox = sandbox;
  }

  public static void injectScrollRepository(WebViewStateFragment instance,
      ScrollChangeRepositoryInterface scrollRepository) {
    instance.scrollRepository = scrollRepository;
  }
}
