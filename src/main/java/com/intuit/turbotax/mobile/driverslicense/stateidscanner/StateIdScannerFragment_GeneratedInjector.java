/*
 * Declares the single hook that injects a StateIdScannerFragment's dependencies.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner;

public interface StateIdScannerFragment_GeneratedInjector {
  void injectStateIdScannerFragment(StateIdScannerFragment stateIdScannerFragment);
}
