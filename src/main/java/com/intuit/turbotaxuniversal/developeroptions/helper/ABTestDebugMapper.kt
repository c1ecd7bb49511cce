package com.intuit.turbotaxuniversal.developeroptions.helper

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.abtest.experiments.FabExpertTimeTest

/**
 * Maps the A/B test choices of the developer options lists (their entry values) to the test
 * treatments and back. The "none" entry means no override: the assignment then comes from the
 * experiment client.
 */
class ABTestDebugMapper(private val appConfiguration: AppConfigInterface) {

    fun getFabExpertWaitTimeTestFromPreferenceValue(value: String): FabExpertTimeTest? =
        FabExpertTimeTest.values().firstOrNull { it.name.equals(value, ignoreCase = true) }

    fun getFabExpertWaitTimeTestPreferenceValueFromTest(test: FabExpertTimeTest?): String =
        test?.name ?: NO_OVERRIDE

    companion object {
        const val NO_OVERRIDE = "none"
    }
}
