/*
 * Declares one void method that receives a DashboardFragmentV2 for injection.
 */
package com.intuit.turbotax.mobile.dashboard.fragment;

public interface DashboardFragmentV2_GeneratedInjector {
  void injectDashboardFragmentV2(DashboardFragmentV2 dashboardFragmentV2);
}
