/*
 * Declares one timeout value; the units are not stated in the type.
 */
package com.intuit.turbotaxuniversal.config.feature.interfaces

interface NativeDashboardInterface {
    val timeout: Int
}
