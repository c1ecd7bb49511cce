/*
 * Declares one entry point for injecting members into a DocumentsFragment.
 */
package com.intuit.turbotaxuniversal.tax.fragment;

public interface DocumentsFragment_GeneratedInjector {
  void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
