/*
 * Declares a single method that injects dependencies into a RefundMonitorFragment.
 */
package com.intuit.turbotax.mobile.refundMonitor;

public interface RefundMonitorFragment_GeneratedInjector {
  void injectRefundMonitorFragment(RefundMonitorFragment refundMonitorFragment);
}
