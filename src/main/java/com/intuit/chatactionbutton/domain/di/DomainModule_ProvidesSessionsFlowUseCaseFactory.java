/*
 * Supplies SessionsFlowUseCase by resolving an IDocumentLocalDbRepository and passing it to
 * providesSessionsFlowUseCase on DomainModule.INSTANCE. The repository comes from the provider
 * fresh on each get(); the static method lets callers skip the provider.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;
import com.intuit.chatactionbutton.domain.use_cases.SessionsFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesSessionsFlowUseCaseFactory implements Factory<SessionsFlowUseCase> {
  private final Provider<IDocumentLocalDbRepository> repositoryProvider;

  public DomainModule_ProvidesSessionsFlowUseCaseFactory(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionsFlowUseCase get() {
    return providesSessionsFlowUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvidesSessionsFlowUseCaseFactory create(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    return new DomainModule_ProvidesSessionsFlowUseCaseFactory(repositoryProvider);
  }

  public static SessionsFlowUseCase providesSessionsFlowUseCase(
      IDocumentLocalDbRepository repository) {
    // The result is checked by checkNotNullFromProvides, which throws a NullPointerException if
    // the module returned null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesSessionsFlowUseCase(repository));
  }
}
