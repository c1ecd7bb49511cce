/*
 * Declares member-injection methods for two fragments; a Dagger component that declares them fills
 * the @Inject members of the fragment passed in, with the overload picked by parameter type.
 */
package com.intuit.turbotaxuniversal.dagger.driverlicense

import com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt.StateIdScanPromptFragment
import com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditFragment

interface DriverLicenseInjections {
    fun inject(fragment: StateIdScanPromptFragment)

    fun inject(stateIdScanSummaryEditFragment: StateIdScanSummaryEditFragment)
}
