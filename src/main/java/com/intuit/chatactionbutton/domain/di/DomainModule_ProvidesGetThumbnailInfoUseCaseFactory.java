/*
 * Supplies GetThumbnailInfoUseCase from an IDocumentRepository, the same repository type the
 * document use cases take, by passing it to providesGetThumbnailInfoUseCase on
 * DomainModule.INSTANCE. Each get() resolves the repository and calls the module again.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.IDocumentRepository;
import com.intuit.chatactionbutton.domain.use_cases.GetThumbnailInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetThumbnailInfoUseCaseFactory implements Factory<GetThumbnailInfoUseCase> {
  private final Provider<IDocumentRepository> repositoryProvider;

  public DomainModule_ProvidesGetThumbnailInfoUseCaseFactory(
      Provider<IDocumentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetThumbnailInfoUseCase get() {
    return providesGetThumbnailInfoUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetThumbnailInfoUseCaseFactory create(
      Provider<IDocumentRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetThumbnailInfoUseCaseFactory(repositoryProvider);
  }

  public static GetThumbnailInfoUseCase providesGetThumbnailInfoUseCase(
      IDocumentRepository repository) {
    // checkNotNullFromProvides rejects a null use case from the module with a
    // NullPointerException, so consumers can rely on a non-null result.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesGetThumbnailInfoUseCase(repository));
  }
}
