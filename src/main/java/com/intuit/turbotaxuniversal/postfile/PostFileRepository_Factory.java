/*
 * Supplies PostFileRepository objects for Dagger from one provider of the experience service.
 * get() resolves the provider and hands the result to newInstance(), which calls the constructor.
 */
package com.intuit.turbotaxuniversal.postfile;

import com.intuit.turbotax.platform.network.service.mint.MintExperienceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostFileRepository_Factory implements Factory<PostFileRepository> {
  private final Provider<MintExperienceInterface> mintExperienceServiceProvider;

  public PostFileRepository_Factory(
      Provider<MintExperienceInterface> mintExperienceServiceProvider) {
    this.mintExperienceServiceProvider = mintExperienceServiceProvider;
  }

  @Override
  public PostFileRepository get() {
    // A fresh repository is built on every call; only the service object may be shared, and that
    // depends on the provider.
    return newInstance(mintExperienceServiceProvider.get());
  }

  public static PostFileRepository_Factory create(
      Provider<MintExperienceInterface> mintExperienceServiceProvider) {
    return new PostFileRepository_Factory(mintExperienceServiceProvider);
  }

  public static PostFileRepository newInstance(
      MintExperienceInterface mintExperienceService) {
    return new PostFileRepository(mintExperienceService);
  }
}
