/*
 * Declares the hook that injects dependencies into a StateIdScanSummaryFragment instance.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary;

public interface StateIdScanSummaryFragment_GeneratedInjector {
  void injectStateIdScanSummaryFragment(StateIdScanSummaryFragment stateIdScanSummaryFragment);
}
