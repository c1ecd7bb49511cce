/*
 * Declares the method a Hilt component implements to perform member injection on
 * RemoteDocumentPreviewFragment.
 */
package com.intuit.chatactionbutton.preview.fragment;

public interface RemoteDocumentPreviewFragment_GeneratedInjector {
  /** Injects members into {@link RemoteDocumentPreviewFragment}. */
  void injectRemoteDocumentPreviewFragment(RemoteDocumentPreviewFragment remoteDocumentPreviewFragment);
}
