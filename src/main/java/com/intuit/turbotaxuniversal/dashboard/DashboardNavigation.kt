/*
 * Declares four constants in a fixed order, with no fields or methods.
 */
package com.intuit.turbotaxuniversal.dashboard

enum class DashboardNavigation {
    NATIVE_DASHBOARD,
    TAX_HOME,
    FULL_SERVICE,
    MYTT,
}
