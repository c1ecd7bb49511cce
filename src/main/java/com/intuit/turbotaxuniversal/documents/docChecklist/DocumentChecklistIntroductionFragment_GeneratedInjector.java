/*
 * Declares the single method a Hilt component implements to inject dependencies into a
 * DocumentChecklistIntroductionFragment.
 */
package com.intuit.turbotaxuniversal.documents.docChecklist;

public interface DocumentChecklistIntroductionFragment_GeneratedInjector {
  void injectDocumentChecklistIntroductionFragment(
      DocumentChecklistIntroductionFragment documentChecklistIntroductionFragment);
}
