/*
 * Declares the hook that injects dependencies into a StateIdScanSummaryEditFragment instance.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit;

public interface StateIdScanSummaryEditFragment_GeneratedInjector {
  void injectStateIdScanSummaryEditFragment(
      StateIdScanSummaryEditFragment stateIdScanSummaryEditFragment);
}
