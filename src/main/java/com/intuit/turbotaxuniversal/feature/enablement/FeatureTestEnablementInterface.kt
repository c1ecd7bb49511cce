/*
 * Declares the A/B test check that the enablement repository uses.
 */
package com.intuit.turbotaxuniversal.feature.enablement

import com.intuit.turbotaxuniversal.abtest.ABTestInterface

interface FeatureTestEnablementInterface {
    fun shouldShowInTest(abTestInterface: ABTestInterface): Boolean
}
