/*
 * Implements the LeakCanary switch as a no-op, ignoring the enabled flag.
 */
package com.intuit.turbotaxuniversal.developeroptions

import com.intuit.turbotaxuniversal.developeroptions.interfaces.LeakCanaryInterface

class LeakCanary : LeakCanaryInterface {
    override fun enableLeakCanary(enabled: Boolean) {
        // no-op
    }
}
