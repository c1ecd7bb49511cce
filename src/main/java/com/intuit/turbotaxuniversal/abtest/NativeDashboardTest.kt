/*
 * Lists the native dashboard test variants, from disabled through refund-monitor combinations.
 */
package com.intuit.turbotaxuniversal.abtest

enum class NativeDashboardTest {
    DISABLED,
    SHOW_ALWAYS,
    SHOW_REVISIT_ONLY,
    SHOW_ALWAYS_WITH_REFUND_MONITOR,
    SHOW_REVISIT_ONLY_WITH_REFUND_MONITOR
}
