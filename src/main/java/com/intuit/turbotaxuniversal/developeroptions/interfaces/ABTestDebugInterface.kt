/*
 * Declares the A/B test values a debug screen can read and change. The two experiment objects and
 * two Booleans are read-write properties. The fab wait-time, contact-us card and nav overflow
 * values are read-only, each paired with its own setter.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.abtest.experiments.TaxHomeTest

interface ABTestDebugInterface {
    var bmeABTest: BmeTest

    var taxHomeABTest: TaxHomeTest

    // fab a/b test
    val fabExpertWaitTimeABTestStringFromPreferences: String
    fun setFabExpertWaitTimeABTest(fabExpertWaitTimeTestPrefValue: String)

    var hideLongGoalTimeABTest: Boolean

    // contact us entry point a/b test
    val contactUsCardPreferenceValue: Boolean
    fun setContactUsCardABTest(contactUsCardPrefValue: Boolean)

    // re-designed nav overflow menu
    val redesignedNavOverflowPreferenceValue: Boolean
    fun setRedesignedNavOverflow(redesignedNavOverflowEnabled: Boolean)

    var FSUpgradeRamp: Boolean
}
