/*
 * Builds DocumentRepository objects for the dependency graph from three providers of data sources.
 * The constructor or create() only stores the providers, and each get() resolves all three and
 * passes them to newInstance, which calls the repository constructor. Nothing is cached here, so
 * every get() yields a new repository; whether the data sources are shared depends on the
 * providers passed in.
 */
package com.intuit.chatactionbutton.data.repository;

import com.intuit.chatactionbutton.data.datasource.document.DocumentDataSource;
import com.intuit.chatactionbutton.data.datasource.thumbnailInfo.ThumbnailInfoDataSource;
import com.intuit.chatactionbutton.data.datasource.upload.UploadDocumentRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentRepository_Factory implements Factory<DocumentRepository> {
  /**
   * Held but not called until get(), so storing a provider does not build an upload data source.
   */
  private final Provider<UploadDocumentRemoteDataSource> mUploadDocumentRemoteDataSourceProvider;

  private final Provider<DocumentDataSource> mDocumentDataSourceProvider;

  private final Provider<ThumbnailInfoDataSource> mThumbnailInfoDataSourceProvider;

  public DocumentRepository_Factory(
      Provider<UploadDocumentRemoteDataSource> mUploadDocumentRemoteDataSourceProvider,
      Provider<DocumentDataSource> mDocumentDataSourceProvider,
      Provider<ThumbnailInfoDataSource> mThumbnailInfoDataSourceProvider) {
    this.mUploadDocumentRemoteDataSourceProvider = mUploadDocumentRemoteDataSourceProvider;
    this.mDocumentDataSourceProvider = mDocumentDataSourceProvider;
    this.mThumbnailInfoDataSourceProvider = mThumbnailInfoDataSourceProvider;
  }

  @Override
  public DocumentRepository get() {
    // The providers are resolved in the order upload, document, thumbnail, which matches the
    // constructor's parameter order in newInstance.
    return newInstance(mUploadDocumentRemoteDataSourceProvider.get(), mDocumentDataSourceProvider.get(), mThumbnailInfoDataSourceProvider.get());
  }

  public static DocumentRepository_Factory create(
      Provider<UploadDocumentRemoteDataSource> mUploadDocumentRemoteDataSourceProvider,
      Provider<DocumentDataSource> mDocumentDataSourceProvider,
      Provider<ThumbnailInfoDataSource> mThumbnailInfoDataSourceProvider) {
    return new DocumentRepository_Factory(mUploadDocumentRemoteDataSourceProvider, mDocumentDataSourceProvider, mThumbnailInfoDataSourceProvider);
  }

  /**
   * Static, so code that already holds the three data sources can build a repository without any
   * providers.
   */
  public static DocumentRepository newInstance(
      UploadDocumentRemoteDataSource mUploadDocumentRemoteDataSource,
      DocumentDataSource mDocumentDataSource, ThumbnailInfoDataSource mThumbnailInfoDataSource) {
    return new DocumentRepository(mUploadDocumentRemoteDataSource, mDocumentDataSource, mThumbnailInfoDataSource);
  }
}
