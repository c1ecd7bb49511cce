/*
 * Declares the method a Hilt component implements to inject dependencies into an
 * OverflowBottomSheetDialogFragment.
 */
package com.intuit.turbotaxuniversal.overflow;

public interface OverflowBottomSheetDialogFragment_GeneratedInjector {
  void injectOverflowBottomSheetDialogFragment(OverflowBottomSheetDialogFragment overflowBottomSheetDialogFragment);
}
