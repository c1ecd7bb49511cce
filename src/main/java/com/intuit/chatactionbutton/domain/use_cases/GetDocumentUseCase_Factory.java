/*
 * Supplies GetDocumentUseCase objects to Dagger. create wraps a repository provider in a factory,
 * and every get call resolves that provider once and passes the result to newInstance, so no use
 * case instance is cached here.
 */
package com.intuit.chatactionbutton.domain.use_cases;

import com.intuit.chatactionbutton.data.repository.IDocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDocumentUseCase_Factory implements Factory<GetDocumentUseCase> {
  private final Provider<IDocumentRepository> mRepositoryProvider;

  public GetDocumentUseCase_Factory(Provider<IDocumentRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetDocumentUseCase get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static GetDocumentUseCase_Factory create(
      Provider<IDocumentRepository> mRepositoryProvider) {
    return new GetDocumentUseCase_Factory(mRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand.
   */
  public static GetDocumentUseCase newInstance(IDocumentRepository mRepository) {
    return new GetDocumentUseCase(mRepository);
  }
}
