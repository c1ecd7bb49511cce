/*
 * Supplies GetDocumentUseCase by resolving an IDocumentRepository and handing it to
 * providesGetDocumentUseCase on DomainModule.INSTANCE. Every get() resolves the repository again
 * and asks the module again, since this factory stores nothing but the provider.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.IDocumentRepository;
import com.intuit.chatactionbutton.domain.use_cases.GetDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesGetDocumentUseCaseFactory implements Factory<GetDocumentUseCase> {
  private final Provider<IDocumentRepository> repositoryProvider;

  public DomainModule_ProvidesGetDocumentUseCaseFactory(
      Provider<IDocumentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDocumentUseCase get() {
    return providesGetDocumentUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetDocumentUseCaseFactory create(
      Provider<IDocumentRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetDocumentUseCaseFactory(repositoryProvider);
  }

  public static GetDocumentUseCase providesGetDocumentUseCase(IDocumentRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException at
    // this point rather than passing null on.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesGetDocumentUseCase(repository));
  }
}
