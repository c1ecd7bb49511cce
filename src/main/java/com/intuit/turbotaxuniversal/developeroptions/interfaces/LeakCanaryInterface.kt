/*
 * Declares a single call that turns LeakCanary on or off from a flag.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

interface LeakCanaryInterface {
    fun enableLeakCanary(enabled: Boolean)
}
