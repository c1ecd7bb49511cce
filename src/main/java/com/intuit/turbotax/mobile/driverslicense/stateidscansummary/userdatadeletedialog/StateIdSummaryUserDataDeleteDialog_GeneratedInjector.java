/*
 * Declares the hook that injects dependencies into a StateIdSummaryUserDataDeleteDialog instance.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog;

public interface StateIdSummaryUserDataDeleteDialog_GeneratedInjector {
  void injectStateIdSummaryUserDataDeleteDialog(
      StateIdSummaryUserDataDeleteDialog stateIdSummaryUserDataDeleteDialog);
}
