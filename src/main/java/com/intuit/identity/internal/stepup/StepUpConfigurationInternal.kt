/*
 * Holds step-up settings by writing them into the bundle inherited from BaseFlowConfiguration,
 * under the companion's argument keys. The four-argument constructor delegates first, so the
 * policy names, display name and license URL are stored before the target AAL is added.
 */
package com.intuit.identity.internal.stepup

import com.intuit.identity.BaseFlowConfiguration

internal class StepUpConfigurationInternal : BaseFlowConfiguration {
    override val flowType = FlowType.STEP_UP

    constructor(targetAal: Int, policyNames: List<String>,
                licenseUrl: String?,
                applicationDisplayName: String?) : this(policyNames, licenseUrl, applicationDisplayName) {
        bundle.putInt(ARG_TARGET_AAL, targetAal)
    }

    constructor(policyNames: List<String>, licenseUrl: String?, applicationDisplayName: String?) {
        // The list is wrapped in a new ArrayList because putStringArrayList accepts only an
        // ArrayList, while callers may pass any List.
        bundle.putStringArrayList(ARG_POLICY_NAMES, ArrayList(policyNames))
        bundle.putString(ARG_ONE_INTUIT_ACCOUNT_APP_NAME, applicationDisplayName)
        // The license URL goes to the inherited property rather than into the bundle.
        licenseAgreementUrl = licenseUrl
    }

    companion object {
        const val ARG_POLICY_NAMES = "ARG_POLICY_NAMES"
        const val ARG_ONE_INTUIT_ACCOUNT_APP_NAME = "ARG_ONE_INTUIT_ACCOUNT_APP_NAME"
        const val ARG_TARGET_AAL = "ARG_TARGET_AAL"
        const val UPDATE_USERNAME_LEARN_MORE_URL = "https://help.example/questions/1878089"
        const val LEARN_MORE_URL = "https://help.example/questions/1726572"
    }
}
