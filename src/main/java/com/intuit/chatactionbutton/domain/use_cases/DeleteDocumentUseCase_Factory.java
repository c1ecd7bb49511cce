/*
 * Supplies DeleteDocumentUseCase objects to the Dagger graph. The factory holds a provider of
 * IDocumentRepository, and each get call asks that provider for a repository and hands it to
 * newInstance, which constructs a new use case.
 */
package com.intuit.chatactionbutton.domain.use_cases;

import com.intuit.chatactionbutton.data.repository.IDocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDocumentUseCase_Factory implements Factory<DeleteDocumentUseCase> {
  private final Provider<IDocumentRepository> mRepositoryProvider;

  public DeleteDocumentUseCase_Factory(Provider<IDocumentRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public DeleteDocumentUseCase get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static DeleteDocumentUseCase_Factory create(
      Provider<IDocumentRepository> mRepositoryProvider) {
    return new DeleteDocumentUseCase_Factory(mRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold the repository.
   */
  public static DeleteDocumentUseCase newInstance(IDocumentRepository mRepository) {
    return new DeleteDocumentUseCase(mRepository);
  }
}
