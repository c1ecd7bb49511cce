/*
 * Sets the dialog event repository on a DocumentChecklistIntroductionFragment that already exists.
 * injectMembers draws one repository from the stored provider on each call and passes it to the
 * static injectDialogEventRepository, which does the field write. Because that method is static, a
 * component can inject a fragment without holding an instance of this class.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist;

import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentChecklistIntroductionFragment_MembersInjector implements MembersInjector<DocumentChecklistIntroductionFragment> {
  // Held as a provider, not a value, so each injectMembers call resolves the repository according
  // to however its binding is scoped.
  private final Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider;

  public DocumentChecklistIntroductionFragment_MembersInjector(
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider) {
    this.dialogEventRepositoryProvider = dialogEventRepositoryProvider;
  }

  public static MembersInjector<DocumentChecklistIntroductionFragment> create(
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider) {
    return new DocumentChecklistIntroductionFragment_MembersInjector(dialogEventRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentChecklistIntroductionFragment instance) {
    injectDialogEventRepository(instance, dialogEventRepositoryProvider.get());
  }

  public static void injectDialogEventRepository(DocumentChecklistIntroductionFragment instance,
      DialogEventRepositoryInterface dialogEventRepository) {
    // This is a plain field assignment, so the fragment's field must be visible from this package.
    // Injecting twice overwrites the first value.
    instance.dialogEventRepository = dialogEventRepository;
  }
}
