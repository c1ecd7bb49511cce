/*
 * Declares the single hook the dependency container calls to fill a DocumentChecklistFragment's
 * injected fields.
 */
package com.intuit.turbotax.feature.docchecklist.ui;

public interface DocumentChecklistFragment_GeneratedInjector {
  void injectDocumentChecklistFragment(DocumentChecklistFragment documentChecklistFragment);
}
