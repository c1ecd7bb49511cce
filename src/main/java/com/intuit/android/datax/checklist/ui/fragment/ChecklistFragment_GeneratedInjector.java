/*
 * Declares the single hook through which a ChecklistFragment receives its injected members.
 */
package com.intuit.android.datax.checklist.ui.fragment;

public interface ChecklistFragment_GeneratedInjector {
  void injectChecklistFragment(ChecklistFragment checklistFragment);
}
