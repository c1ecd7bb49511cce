/*
 * Declares a single method that injects dependencies into a RefundMonitorFragmentV2.
 */
package com.intuit.turbotax.mobile.refundMonitor;

public interface RefundMonitorFragmentV2_GeneratedInjector {
  void injectRefundMonitorFragmentV2(RefundMonitorFragmentV2 refundMonitorFragmentV2);
}
