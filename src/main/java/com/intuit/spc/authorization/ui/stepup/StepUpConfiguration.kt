package com.intuit.spc.authorization.ui.stepup

import com.intuit.spc.authorization.ui.BaseFlowConfiguration
import com.intuit.spc.authorization.ui.BaseFlowConfiguration.FlowType

/**
 * A configuration object that allows developers to specify
 * different parameters for the step-up authentication flow.
 *
 * @property flowType The type of authentication flow.
 *
 * @see BaseFlowConfiguration
 * @see FlowType
 */
class StepUpConfiguration : BaseFlowConfiguration {

    /**
     * Keys under which the constructors store their arguments in the inherited bundle; readers of
     * that bundle must use the same strings.
     */
    companion object {
        const val ARG_TARGET_AAL = "ARG_TARGET_AAL"
        const val ARG_POLICY_NAMES = "ARG_POLICY_NAMES"
        const val ARG_ONE_INTUIT_ACCOUNT_APP_NAME = "ARG_ONE_INTUIT_ACCOUNT_APP_NAME"

        const val LEARN_MORE_URL =
            "https://accounts-help.example/questions/1726572-why-am-i-being-asked-to-update-or-enter-a-phone-number-or-password?jump_to=similar-questions"

        const val UPDATE_USERNAME_LEARN_MORE_URL =
            "https://accounts-help.example/questions/1878089"
    }

    /**
     * @see FlowType.STEP_UP
     */
    override val flowType: FlowType = FlowType.STEP_UP

    /**
     * Creates a StepUpConfiguration.
     *
     * @param policyNames The names of the policies to enforce.
     */
    constructor(
        policyNames: List<String>,
        licenseUrl: String?,
        applicationDisplayName: String?
    ) : super() {
        // The list is copied into an ArrayList because the bundle only accepts that type, so later
        // changes to the caller's list are not seen here.
        bundle.putStringArrayList(ARG_POLICY_NAMES, ArrayList(policyNames))
        // A null display name is stored as a null entry under the key.
        bundle.putString(ARG_ONE_INTUIT_ACCOUNT_APP_NAME, applicationDisplayName)
        licenseAgreementUrl = licenseUrl
    }

    /**
     * Creates a StepUpConfiguration.
     *
     * @param policyNames The names of the policies to enforce.
     *
     * @param targetAal The target AAL.
     */
    constructor(
        targetAal: Int,
        policyNames: List<String>,
        licenseUrl: String?,
        applicationDisplayName: String?
    ) : this(policyNames, licenseUrl, applicationDisplayName) {
        // Runs after the delegated constructor has filled in the other entries; the target AAL key
        // is set only when this overload is used.
        bundle.putInt(ARG_TARGET_AAL, targetAal)
    }
}
