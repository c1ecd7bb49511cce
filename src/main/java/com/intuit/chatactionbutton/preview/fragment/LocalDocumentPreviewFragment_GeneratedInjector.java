/*
 * Declares the method a Hilt component implements to perform member injection on
 * LocalDocumentPreviewFragment.
 */
package com.intuit.chatactionbutton.preview.fragment;

public interface LocalDocumentPreviewFragment_GeneratedInjector {
  /** Injects members into {@link LocalDocumentPreviewFragment}. */
  void injectLocalDocumentPreviewFragment(LocalDocumentPreviewFragment localDocumentPreviewFragment);
}
