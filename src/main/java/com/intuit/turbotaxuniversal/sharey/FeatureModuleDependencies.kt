/*
 * Declares how a feature module obtains the app's monitoring and crash logger.
 */
package com.intuit.turbotaxuniversal.sharey

import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger

interface FeatureModuleDependencies {
    fun appMonitorAndCrashLogger(): AppMonitorAndCrashLogger
}
