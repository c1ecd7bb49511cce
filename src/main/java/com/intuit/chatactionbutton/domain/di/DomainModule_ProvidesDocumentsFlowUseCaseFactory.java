/*
 * Supplies DocumentsFlowUseCase by resolving an IDocumentLocalDbRepository from its provider and
 * passing it to providesDocumentsFlowUseCase on DomainModule.INSTANCE. The repository is taken
 * from the provider anew on each get(), and the static method can also be called directly with a
 * repository in hand.
 */
package com.intuit.chatactionbutton.domain.di;

import com.intuit.chatactionbutton.data.repository.local.IDocumentLocalDbRepository;
import com.intuit.chatactionbutton.domain.use_cases.DocumentsFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesDocumentsFlowUseCaseFactory implements Factory<DocumentsFlowUseCase> {
  private final Provider<IDocumentLocalDbRepository> repositoryProvider;

  public DomainModule_ProvidesDocumentsFlowUseCaseFactory(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentsFlowUseCase get() {
    return providesDocumentsFlowUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvidesDocumentsFlowUseCaseFactory create(
      Provider<IDocumentLocalDbRepository> repositoryProvider) {
    return new DomainModule_ProvidesDocumentsFlowUseCaseFactory(repositoryProvider);
  }

  public static DocumentsFlowUseCase providesDocumentsFlowUseCase(
      IDocumentLocalDbRepository repository) {
    // Wrapping the module call in checkNotNullFromProvides turns a null result into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesDocumentsFlowUseCase(repository));
  }
}
