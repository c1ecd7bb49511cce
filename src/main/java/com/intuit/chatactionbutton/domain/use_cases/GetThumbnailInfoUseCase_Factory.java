/*
 * Supplies GetThumbnailInfoUseCase objects to Dagger by deferring to an IDocumentRepository
 * provider. get resolves the provider at call time rather than at construction, then newInstance
 * calls the use case constructor, giving a new object on each call.
 */
package com.intuit.chatactionbutton.domain.use_cases;

import com.intuit.chatactionbutton.data.repository.IDocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThumbnailInfoUseCase_Factory implements Factory<GetThumbnailInfoUseCase> {
  /**
   * Read on every get call; the factory keeps no repository of its own.
   */
  private final Provider<IDocumentRepository> mRepositoryProvider;

  public GetThumbnailInfoUseCase_Factory(Provider<IDocumentRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetThumbnailInfoUseCase get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static GetThumbnailInfoUseCase_Factory create(
      Provider<IDocumentRepository> mRepositoryProvider) {
    return new GetThumbnailInfoUseCase_Factory(mRepositoryProvider);
  }

  public static GetThumbnailInfoUseCase newInstance(IDocumentRepository mRepository) {
    return new GetThumbnailInfoUseCase(mRepository);
  }
}
