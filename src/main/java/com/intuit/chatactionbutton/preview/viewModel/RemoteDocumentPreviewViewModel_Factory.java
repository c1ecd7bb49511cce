/*
 * Constructs RemoteDocumentPreviewViewModel for Dagger from three use cases that get a document,
 * delete a document and fetch thumbnail info. The factory stores one provider for each. get
 * resolves all three and passes them to newInstance, which calls the view model constructor, so
 * each call yields a separate view model. create and newInstance let other generated code build
 * the factory or the view model directly.
 */
package com.intuit.chatactionbutton.preview.viewModel;

import com.intuit.chatactionbutton.domain.use_cases.DeleteDocumentUseCase;
import com.intuit.chatactionbutton.domain.use_cases.GetDocumentUseCase;
import com.intuit.chatactionbutton.domain.use_cases.GetThumbnailInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDocumentPreviewViewModel_Factory implements Factory<RemoteDocumentPreviewViewModel> {
  private final Provider<GetDocumentUseCase> mGetDocumentUseCaseProvider;

  private final Provider<DeleteDocumentUseCase> mDeleteDocumentUseCaseProvider;

  private final Provider<GetThumbnailInfoUseCase> mThumbnailInfoUseCaseProvider;

  public RemoteDocumentPreviewViewModel_Factory(
      Provider<GetDocumentUseCase> mGetDocumentUseCaseProvider,
      Provider<DeleteDocumentUseCase> mDeleteDocumentUseCaseProvider,
      Provider<GetThumbnailInfoUseCase> mThumbnailInfoUseCaseProvider) {
    this.mGetDocumentUseCaseProvider = mGetDocumentUseCaseProvider;
    this.mDeleteDocumentUseCaseProvider = mDeleteDocumentUseCaseProvider;
    this.mThumbnailInfoUseCaseProvider = mThumbnailInfoUseCaseProvider;
  }

  @Override
  public RemoteDocumentPreviewViewModel get() {
    // Providers are resolved left to right (get, delete, thumbnail), matching the constructor's
    // parameter order; whether they return shared or new use cases depends on their own bindings.
    return newInstance(mGetDocumentUseCaseProvider.get(), mDeleteDocumentUseCaseProvider.get(), mThumbnailInfoUseCaseProvider.get());
  }

  public static RemoteDocumentPreviewViewModel_Factory create(
      Provider<GetDocumentUseCase> mGetDocumentUseCaseProvider,
      Provider<DeleteDocumentUseCase> mDeleteDocumentUseCaseProvider,
      Provider<GetThumbnailInfoUseCase> mThumbnailInfoUseCaseProvider) {
    return new RemoteDocumentPreviewViewModel_Factory(mGetDocumentUseCaseProvider, mDeleteDocumentUseCaseProvider, mThumbnailInfoUseCaseProvider);
  }

  /**
   * Skips the providers when the caller already holds all three use cases.
   */
  public static RemoteDocumentPreviewViewModel newInstance(GetDocumentUseCase mGetDocumentUseCase,
      DeleteDocumentUseCase mDeleteDocumentUseCase, GetThumbnailInfoUseCase mThumbnailInfoUseCase) {
    return new RemoteDocumentPreviewViewModel(mGetDocumentUseCase, mDeleteDocumentUseCase, mThumbnailInfoUseCase);
  }
}
