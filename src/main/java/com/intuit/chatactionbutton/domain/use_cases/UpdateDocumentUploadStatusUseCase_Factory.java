/*
 * Supplies UpdateDocumentUploadStatusUseCase objects to Dagger, wired to
 * IDocumentLocalDbRepository rather than the IDocumentRepository used by the get, delete and
 * thumbnail use case factories. get resolves the provider and passes the result to newInstance,
 * which builds a new use case each time.
 */
package com.intuit.chatactionbutton.domain.use_cases;

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDocumentUploadStatusUseCase_Factory implements Factory<UpdateDocumentUploadStatusUseCase> {
  private final Provider<IDocumentLocalDbRepository> mRepositoryProvider;

  public UpdateDocumentUploadStatusUseCase_Factory(
      Provider<IDocumentLocalDbRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public UpdateDocumentUploadStatusUseCase get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static UpdateDocumentUploadStatusUseCase_Factory create(
      Provider<IDocumentLocalDbRepository> mRepositoryProvider) {
    return new UpdateDocumentUploadStatusUseCase_Factory(mRepositoryProvider);
  }

  public static UpdateDocumentUploadStatusUseCase newInstance(
      IDocumentLocalDbRepository mRepository) {
    return new UpdateDocumentUploadStatusUseCase(mRepository);
  }
}
