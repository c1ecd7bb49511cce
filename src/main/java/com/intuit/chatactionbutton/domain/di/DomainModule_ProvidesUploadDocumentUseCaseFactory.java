/*
 * Supplies UploadDocumentUseCase, the only use case here that needs both repositories. On each
 * get(), one provider supplies the IDocumentRepository and the other the
 * IDocumentLocalDbRepository, and both go to providesUploadDocumentUseCase on
 * DomainModule.INSTANCE. The static method fixes the argument order as repository first, local
 * database repository second.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.IDocumentRepository;
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;
import com.intuit.chatactionbutton.domain.use_cases.UploadDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesUploadDocumentUseCaseFactory implements Factory<UploadDocumentUseCase> {
  /**
   * Kept separate from the local database provider below, because the two repository types come
   * from different bindings.
   */
  private final Provider<IDocumentRepository> repositoryProvider;

  private final Provider<IDocumentLocalDbRepository> localDbRepositoryProvider;

  public DomainModule_ProvidesUploadDocumentUseCaseFactory(
      Provider<IDocumentRepository> repositoryProvider,
      Provider<IDocumentLocalDbRepository> localDbRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localDbRepositoryProvider = localDbRepositoryProvider;
  }

  @Override
  public UploadDocumentUseCase get() {
    // Both providers are resolved on every call, in the order repository then local database
    // repository, matching the module method's parameters.
    return providesUploadDocumentUseCase(repositoryProvider.get(), localDbRepositoryProvider.get());
  }

  public static DomainModule_ProvidesUploadDocumentUseCaseFactory create(
      Provider<IDocumentRepository> repositoryProvider,
      Provider<IDocumentLocalDbRepository> localDbRepositoryProvider) {
    return new DomainModule_ProvidesUploadDocumentUseCaseFactory(repositoryProvider, localDbRepositoryProvider);
  }

  public static UploadDocumentUseCase providesUploadDocumentUseCase(IDocumentRepository repository,
      IDocumentLocalDbRepository localDbRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing use case fails at injection time.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesUploadDocumentUseCase(repository, localDbRepository));
  }
}
