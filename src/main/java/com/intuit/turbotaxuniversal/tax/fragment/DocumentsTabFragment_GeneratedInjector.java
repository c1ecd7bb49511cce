/*
 * Declares one entry point for injecting members into a DocumentsTabFragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

public interface DocumentsTabFragment_GeneratedInjector {
  void injectDocumentsTabFragment(DocumentsTabFragment documentsTabFragment);
}
