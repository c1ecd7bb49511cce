/*
 * Supplies UpdateIceEventIdUseCase by resolving an IDocumentLocalDbRepository and handing it to
 * providesUpdateIceEventIdUseCase on DomainModule.INSTANCE. Each get() resolves the repository and
 * calls the module again; the static method serves callers that already have a repository.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;
import com.intuit.chatactionbutton.domain.use_cases.UpdateIceEventIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesUpdateIceEventIdUseCaseFactory implements Factory<UpdateIceEventIdUseCase> {
  private final Provider<IDocumentLocalDbRepository> repositoryProvider;

  public DomainModule_ProvidesUpdateIceEventIdUseCaseFactory(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateIceEventIdUseCase get() {
    return providesUpdateIceEventIdUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvidesUpdateIceEventIdUseCaseFactory create(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    return new DomainModule_ProvidesUpdateIceEventIdUseCaseFactory(repositoryProvider);
  }

  public static UpdateIceEventIdUseCase providesUpdateIceEventIdUseCase(
      IDocumentLocalDbRepository repository) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesUpdateIceEventIdUseCase(repository));
  }
}
