/*
 * Dashboard stages in declaration order; beaconName forms the first segment of
 * DashboardStageModel's page beacon.
 */
package com.intuit.turbotax.mobile.dashboard.model

enum class DashboardStageType(val beaconName: String) {
    PERSONAL_INFO("pi"),
    WAGES_AND_INCOME("wagesincome"),
    DEDUCTIONS_AND_CREDITS("deductioncredits"),
    OTHER_TAX_SITUATIONS("othertaxsituations"),
    STATE_TAXES("statetaxes"),
    REVIEW("review"),
    FINISH_AND_FILE("fnf")
}
