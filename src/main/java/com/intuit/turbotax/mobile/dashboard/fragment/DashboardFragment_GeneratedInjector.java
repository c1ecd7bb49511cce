/*
 * Declares one void method that receives a DashboardFragment for injection.
 */
package com.intuit.turbotax.mobile.dashboard.fragment;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
