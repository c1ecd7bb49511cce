/*
 * Supplies a PostFileRepository by taking a MintExperienceInterface from its provider and handing
 * it to PostfileModule.providesPostFileRepository. get resolves the provider and then calls the
 * static method. That method can also be called directly with a service that is already resolved.
 * Nothing is cached here, so each get call builds through the module again.
 */
package com.intuit.turbotaxuniversal.dagger.postfile;

import com.intuit.turbotax.platform.network.service.mint.MintExperienceInterface;
import com.intuit.turbotaxuniversal.postfile.PostFileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostfileModule_ProvidesPostFileRepositoryFactory implements Factory<PostFileRepository> {
  private final PostfileModule module;

  private final Provider<MintExperienceInterface> mintExperienceInterfaceProvider;

  public PostfileModule_ProvidesPostFileRepositoryFactory(PostfileModule module,
      Provider<MintExperienceInterface> mintExperienceInterfaceProvider) {
    this.module = module;
    this.mintExperienceInterfaceProvider = mintExperienceInterfaceProvider;
  }

  @Override
  public PostFileRepository get() {
    return providesPostFileRepository(module, mintExperienceInterfaceProvider.get());
  }

  public static PostfileModule_ProvidesPostFileRepositoryFactory create(PostfileModule module,
      Provider<MintExperienceInterface> mintExperienceInterfaceProvider) {
    return new PostfileModule_ProvidesPostFileRepositoryFactory(module, mintExperienceInterfaceProvider);
  }

  public static PostFileRepository providesPostFileRepository(PostfileModule instance,
      MintExperienceInterface mintExperienceInterface) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesPostFileRepository(mintExperienceInterface));
  }
}
