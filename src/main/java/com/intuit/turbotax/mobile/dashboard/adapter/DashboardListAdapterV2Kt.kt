/*
 * Declares an empty class in the adapter package, with no members or behavior.
 */
package com.intuit.turbotax.mobile.dashboard.adapter

class DashboardListAdapterV2Kt {
}
