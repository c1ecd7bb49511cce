/*
 * Supplies DeleteSessionUseCase by resolving an IDocumentLocalDbRepository and handing it to
 * providesDeleteSessionsUseCase on DomainModule.INSTANCE. The plural method name differs from the
 * singular use case type; each get() resolves the repository again and calls the module.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;
import com.intuit.chatactionbutton.domain.use_cases.DeleteSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesDeleteSessionsUseCaseFactory implements Factory<DeleteSessionUseCase> {
  private final Provider<IDocumentLocalDbRepository> repositoryProvider;

  public DomainModule_ProvidesDeleteSessionsUseCaseFactory(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSessionUseCase get() {
    return providesDeleteSessionsUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvidesDeleteSessionsUseCaseFactory create(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    return new DomainModule_ProvidesDeleteSessionsUseCaseFactory(repositoryProvider);
  }

  public static DeleteSessionUseCase providesDeleteSessionsUseCase(
      IDocumentLocalDbRepository repository) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesDeleteSessionsUseCase(repository));
  }
}
