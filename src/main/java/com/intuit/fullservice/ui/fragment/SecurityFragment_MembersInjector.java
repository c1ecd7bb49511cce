/*
 * Sets the identityClient field of an existing SecurityFragment. injectMembers takes one
 * IdentityClient from the provider, and injectIdentityClient assigns it directly. create and the
 * constructor only store the provider.
 */
package com.intuit.fullservice.ui.fragment;

import com.intuit.identity.IdentityClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<IdentityClient> identityClientProvider;

  public SecurityFragment_MembersInjector(Provider<IdentityClient> identityClientProvider) {
    this.identityClientProvider = identityClientProvider;
  }

  public static MembersInjector<SecurityFragment> create(
      Provider<IdentityClient> identityClientProvider) {
    return new SecurityFragment_MembersInjector(identityClientProvider);
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // The client is fetched each time injectMembers runs, so the provider's scope decides whether
    // fragments share one client.
    injectIdentityClient(instance, identityClientProvider.get());
  }

  public static void injectIdentityClient(SecurityFragment instance,
      IdentityClient identityClient) {
    instance.identityClient = identityClient;
  }
}
