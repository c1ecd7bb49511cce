/*
 * Supplies UpdateIceEventIdUseCase objects to Dagger from a provider of
 * IDocumentLocalDbRepository.
 */
package com.intuit.chatactionbutton.domain.use_cases;

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateIceEventIdUseCase_Factory implements Factory<UpdateIceEventIdUseCase> {
  private final Provider<IDocumentLocalDbRepository> mRepositoryProvider;

  public UpdateIceEventIdUseCase_Factory(Provider<IDocumentLocalDbRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * Resolves the provider when a use case is requested, then constructs a new one through
   * newInstance, so both the instance path and the static path share one construction point.
   */
  @Override
  public UpdateIceEventIdUseCase get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static UpdateIceEventIdUseCase_Factory create(
      Provider<IDocumentLocalDbRepository> mRepositoryProvider) {
    return new UpdateIceEventIdUseCase_Factory(mRepositoryProvider);
  }

  public static UpdateIceEventIdUseCase newInstance(IDocumentLocalDbRepository mRepository) {
    return new UpdateIceEventIdUseCase(mRepository);
  }
}
