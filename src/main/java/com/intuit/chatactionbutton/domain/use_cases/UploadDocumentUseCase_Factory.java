/*
 * Supplies UploadDocumentUseCase objects to Dagger, the only use case factory here that takes two
 * repositories: an IDocumentRepository held as the remote provider and an
 * IDocumentLocalDbRepository held as the local one. Each get call resolves both providers and
 * passes them to newInstance, which builds a new use case.
 */
package com.intuit.chatactionbutton.domain.use_cases;

import com.intuit.chatactionbutton.data.repository.IDocumentRepository;
import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDocumentUseCase_Factory implements Factory<UploadDocumentUseCase> {
  private final Provider<IDocumentRepository> mRemoteRepositoryProvider;

  private final Provider<IDocumentLocalDbRepository> mLocalDbRepositoryProvider;

  public UploadDocumentUseCase_Factory(Provider<IDocumentRepository> mRemoteRepositoryProvider,
      Provider<IDocumentLocalDbRepository> mLocalDbRepositoryProvider) {
    this.mRemoteRepositoryProvider = mRemoteRepositoryProvider;
    this.mLocalDbRepositoryProvider = mLocalDbRepositoryProvider;
  }

  @Override
  public UploadDocumentUseCase get() {
    // Resolves the remote provider first, then the local one; the values are passed by position,
    // so this order must match the constructor's parameter order.
    return newInstance(mRemoteRepositoryProvider.get(), mLocalDbRepositoryProvider.get());
  }

  public static UploadDocumentUseCase_Factory create(
      Provider<IDocumentRepository> mRemoteRepositoryProvider,
      Provider<IDocumentLocalDbRepository> mLocalDbRepositoryProvider) {
    return new UploadDocumentUseCase_Factory(mRemoteRepositoryProvider, mLocalDbRepositoryProvider);
  }

  /**
   * Direct construction when both repositories are already available.
   */
  public static UploadDocumentUseCase newInstance(IDocumentRepository mRemoteRepository,
      IDocumentLocalDbRepository mLocalDbRepository) {
    return new UploadDocumentUseCase(mRemoteRepository, mLocalDbRepository);
  }
}
