/*
 * Builds DocumentLocalDbRepository objects from providers of a DocumentDatabase and two flow data
 * sources. Construction or create() only stores the providers, and each get() resolves all three
 * and hands them to newInstance, which calls the repository constructor. The factory keeps no
 * instance of its own, so each get() builds a fresh repository around whatever database and data
 * sources the providers return.
 */
package com.intuit.chatactionbutton.data.repository.local;

import com.intuit.chatactionbutton.data.datasource.local.DocumentsFlowDataSource;
import com.intuit.chatactionbutton.data.datasource.local.SessionsFlowDataSource;
import com.intuit.chatactionbutton.data.local.DocumentDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentLocalDbRepository_Factory implements Factory<DocumentLocalDbRepository> {
  /**
   * Resolved only inside get(), so the database is not requested when the factory is made.
   */
  private final Provider<DocumentDatabase> mDatabaseProvider;

  private final Provider<SessionsFlowDataSource> mSessionsFlowDataSourceProvider;

  private final Provider<DocumentsFlowDataSource> mDocumentsFlowDataSourceProvider;

  public DocumentLocalDbRepository_Factory(Provider<DocumentDatabase> mDatabaseProvider,
      Provider<SessionsFlowDataSource> mSessionsFlowDataSourceProvider,
      Provider<DocumentsFlowDataSource> mDocumentsFlowDataSourceProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
    this.mSessionsFlowDataSourceProvider = mSessionsFlowDataSourceProvider;
    this.mDocumentsFlowDataSourceProvider = mDocumentsFlowDataSourceProvider;
  }

  @Override
  public DocumentLocalDbRepository get() {
    // Arguments go database, sessions source, documents source, the same order the repository
    // constructor takes them in newInstance.
    return newInstance(mDatabaseProvider.get(), mSessionsFlowDataSourceProvider.get(), mDocumentsFlowDataSourceProvider.get());
  }

  public static DocumentLocalDbRepository_Factory create(
      Provider<DocumentDatabase> mDatabaseProvider,
      Provider<SessionsFlowDataSource> mSessionsFlowDataSourceProvider,
      Provider<DocumentsFlowDataSource> mDocumentsFlowDataSourceProvider) {
    return new DocumentLocalDbRepository_Factory(mDatabaseProvider, mSessionsFlowDataSourceProvider, mDocumentsFlowDataSourceProvider);
  }

  /**
   * Static entry point for callers that already have a database and both data sources and need no
   * providers.
   */
  public static DocumentLocalDbRepository newInstance(DocumentDatabase mDatabase,
      SessionsFlowDataSource mSessionsFlowDataSource,
      DocumentsFlowDataSource mDocumentsFlowDataSource) {
    return new DocumentLocalDbRepository(mDatabase, mSessionsFlowDataSource, mDocumentsFlowDataSource);
  }
}
