/*
 * Supplies PushAdapterBuildInfoHelper objects for Dagger from providers of an identity user
 * repository and a shell auth client delegate. The providers are kept in final fields and resolved
 * only when get() runs, which then delegates to newInstance() for the constructor call.
 */
package com.intuit.turbotaxuniversal.pushnotification;

import com.intuit.intuitappshelllib.IShellAuthClientDelegate;
import com.intuit.turbotaxuniversal.model.repository.interfaces.IdentityUserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushAdapterBuildInfoHelper_Factory implements Factory<PushAdapterBuildInfoHelper> {
  private final Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider;

  private final Provider<IShellAuthClientDelegate> shellAuthClientDelegateProvider;

  public PushAdapterBuildInfoHelper_Factory(
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<IShellAuthClientDelegate> shellAuthClientDelegateProvider) {
    this.identityUserRepositoryProvider = identityUserRepositoryProvider;
    this.shellAuthClientDelegateProvider = shellAuthClientDelegateProvider;
  }

  @Override
  public PushAdapterBuildInfoHelper get() {
    // The identity repository is resolved before the auth delegate. Each call yields a new helper
    // built from whatever the providers return at that moment.
    return newInstance(identityUserRepositoryProvider.get(), shellAuthClientDelegateProvider.get());
  }

  public static PushAdapterBuildInfoHelper_Factory create(
      Provider<IdentityUserRepositoryInterface> identityUserRepositoryProvider,
      Provider<IShellAuthClientDelegate> shellAuthClientDelegateProvider) {
    return new PushAdapterBuildInfoHelper_Factory(identityUserRepositoryProvider, shellAuthClientDelegateProvider);
  }

  /**
   * Direct construction path shared with get(); it does not check for null arguments.
   */
  public static PushAdapterBuildInfoHelper newInstance(
      IdentityUserRepositoryInterface identityUserRepository,
      IShellAuthClientDelegate shellAuthClientDelegate) {
    return new PushAdapterBuildInfoHelper(identityUserRepository, shellAuthClientDelegate);
  }
}
