/*
 * Fills a ChecklistFragment's checklistManager field from a Provider. injectMembers pulls one
 * ChecklistManager from the provider and hands it to the static setter, which assigns the field
 * directly.
 */
package com.intuit.android.datax.checklist.ui.fragment;

import com.intuit.android.datax.checklist.ChecklistManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistFragment_MembersInjector implements MembersInjector<ChecklistFragment> {
  private final Provider<ChecklistManager> checklistManagerProvider;

  public ChecklistFragment_MembersInjector(Provider<ChecklistManager> checklistManagerProvider) {
    this.checklistManagerProvider = checklistManagerProvider;
  }

  public static MembersInjector<ChecklistFragment> create(
      Provider<ChecklistManager> checklistManagerProvider) {
    return new ChecklistFragment_MembersInjector(checklistManagerProvider);
  }

  @Override
  public void injectMembers(ChecklistFragment instance) {
    // Calls get on every injection, so whether fragments share a manager depends on the provider's
    // scope.
    injectChecklistManager(instance, checklistManagerProvider.get());
  }

  public static void injectChecklistManager(ChecklistFragment instance,
      ChecklistManager checklistManager) {
    // Writes the field directly, so the field cannot be private; any earlier value is overwritten.
    instance.checklistManager = checklistManager;
  }
}
