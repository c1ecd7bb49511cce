/*
 * Supplies UpdateDocumentUploadStatusUseCase by resolving the local database repository,
 * IDocumentLocalDbRepository, and passing it to providesUpdateDocumentUploadStatusUseCase on
 * DomainModule.INSTANCE. The factory holds only the provider, so each get() resolves the
 * repository and asks the module again, and any sharing of the repository depends on that
 * provider.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;
import com.intuit.chatactionbutton.domain.use_cases.UpdateDocumentUploadStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesUpdateDocumentUploadStatusUseCaseFactory implements Factory<UpdateDocumentUploadStatusUseCase> {
  private final Provider<IDocumentLocalDbRepository> repositoryProvider;

  public DomainModule_ProvidesUpdateDocumentUploadStatusUseCaseFactory(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateDocumentUploadStatusUseCase get() {
    return providesUpdateDocumentUploadStatusUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateDocumentUploadStatusUseCaseFactory create(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    return new DomainModule_ProvidesUpdateDocumentUploadStatusUseCaseFactory(repositoryProvider);
  }

  public static UpdateDocumentUploadStatusUseCase providesUpdateDocumentUploadStatusUseCase(
      IDocumentLocalDbRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module hands back null,
    // stopping a missing use case from being injected.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesUpdateDocumentUploadStatusUseCase(repository));
  }
}
