/*
 * Fills the loggingDelegate and dialogEventRepository fields of an existing DocumentsTabFragment
 * for Dagger. injectMembers resolves each provider and hands the value to a static helper that
 * assigns the field directly, so both fields must stay visible to this package. The fragment has
 * to be injected before any code reads either field.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsTabFragment_MembersInjector implements MembersInjector<DocumentsTabFragment> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider;

  /**
   * Stores the providers without resolving them. Values are fetched only when injectMembers runs.
   */
  public DocumentsTabFragment_MembersInjector(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.dialogEventRepositoryProvider = dialogEventRepositoryProvider;
  }

  public static MembersInjector<DocumentsTabFragment> create(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider) {
    return new DocumentsTabFragment_MembersInjector(loggingDelegateProvider, dialogEventRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentsTabFragment instance) {
    // The logging delegate is assigned before the dialog event repository. A null instance fails
    // with a NullPointerException at the first assignment, after the first provider has already
    // been resolved.
    injectLoggingDelegate(instance, loggingDelegateProvider.get());
    injectDialogEventRepository(instance, dialogEventRepositoryProvider.get());
  }

  public static void injectLoggingDelegate(DocumentsTabFragment instance,
      ILoggingDelegate loggingDelegate) {
    // The field is overwritten unconditionally, so a second injectMembers call replaces it with a
    // freshly resolved value.
    instance.loggingDelegate = loggingDelegate;
  }

  public static void injectDialogEventRepository(DocumentsTabFragment instance,
      DialogEventRepositoryInterface dialogEventRepository) {
    instance.dialogEventRepository = dialogEventRepository;
  }
}
