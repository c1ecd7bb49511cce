/*
 * Builds NativeChatViewModel for Dagger from three providers. The repository and sandbox are
 * resolved to values on each get(). The auth id is handed over as its Provider, not as a String,
 * so the view model itself decides when and how often to read the id.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotaxuniversal.nativechat.NativeChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeChatViewModel_Factory implements Factory<NativeChatViewModel> {
  private final Provider<NativeChatRepository> nativeChatRepositoryProvider;

  /**
   * Never called in this class: get() passes this Provider object straight to the view model.
   */
  private final Provider<String> authIdProvider;

  private final Provider<ISandbox> sandboxProvider;

  public NativeChatViewModel_Factory(Provider<NativeChatRepository> nativeChatRepositoryProvider,
      Provider<String> authIdProvider, Provider<ISandbox> sandboxProvider) {
    this.nativeChatRepositoryProvider = nativeChatRepositoryProvider;
    this.authIdProvider = authIdProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public NativeChatViewModel get() {
    // Note the middle argument: authIdProvider goes in unresolved, while the other two go through
    // get().
    return newInstance(nativeChatRepositoryProvider.get(), authIdProvider, sandboxProvider.get());
  }

  public static NativeChatViewModel_Factory create(
      Provider<NativeChatRepository> nativeChatRepositoryProvider,
      Provider<String> authIdProvider, Provider<ISandbox> sandboxProvider) {
    return new NativeChatViewModel_Factory(nativeChatRepositoryProvider, authIdProvider, sandboxProvider);
  }

  /**
   * The constructor takes a Provider of String for the auth id, so a caller of newInstance must
   * also supply a Provider, not a plain id.
   */
  public static NativeChatViewModel newInstance(NativeChatRepository nativeChatRepository,
      Provider<String> authIdProvider, ISandbox sandbox) {
    return new NativeChatViewModel(nativeChatRepository, authIdProvider, sandbox);
  }
}
