/*
 * Declares the hook through which a ShareSheetUploadAgainDialogFragment instance receives its
 * injected dependencies.
 */
package com.intuit.turbotaxuniversal.startup.dialogs;

public interface ShareSheetUploadAgainDialogFragment_GeneratedInjector {
  void injectShareSheetUploadAgainDialogFragment(
      ShareSheetUploadAgainDialogFragment shareSheetUploadAgainDialogFragment);
}
