/*
 * Supplies DeleteDocumentUseCase by taking an IDocumentRepository from its provider and passing it
 * to the module's providesDeleteDocumentUseCase on DomainModule.INSTANCE. get() resolves the
 * repository on every call and routes through the static method, so each get() asks the module
 * again.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.IDocumentRepository;
import com.intuit.chatactionbutton.domain.use_cases.DeleteDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesDeleteDocumentUseCaseFactory implements Factory<DeleteDocumentUseCase> {
  private final Provider<IDocumentRepository> repositoryProvider;

  public DomainModule_ProvidesDeleteDocumentUseCaseFactory(
      Provider<IDocumentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteDocumentUseCase get() {
    return providesDeleteDocumentUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvidesDeleteDocumentUseCaseFactory create(
      Provider<IDocumentRepository> repositoryProvider) {
    return new DomainModule_ProvidesDeleteDocumentUseCaseFactory(repositoryProvider);
  }

  public static DeleteDocumentUseCase providesDeleteDocumentUseCase(IDocumentRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case fails here instead of where it is used.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesDeleteDocumentUseCase(repository));
  }
}
