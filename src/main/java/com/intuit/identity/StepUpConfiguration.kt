package com.intuit.identity

import com.intuit.authz.StepUpAuthorizationPolicy

/**
 * Configuration for any potential step-up authorizations that may occur with
 * this auth request
 *
 * @param policies List of [StepUpAuthorizationPolicy] for step up to perform.
 * @param intendedSecurityCategory The intended level of security of the final session.
 */
data class StepUpConfiguration internal constructor(
    internal val policies: List<StepUpAuthorizationPolicy>,
    internal val intendedSecurityCategory: SecurityCategory?
) {
    /**
     * @param intendedSecurityCategory The intended level of security of the final session.
     * @param policies List of [Policy] for step up to perform.
     */
    constructor(
        intendedSecurityCategory: SecurityCategory? = null,
        policies: List<Policy> = emptyList()
    ) : this(
        policies.map { policy -> policy.stepUpAuthorizationPolicy },
        intendedSecurityCategory
    )

    /**
     * Each value is the exact string the deprecated constructor matches names against; the
     * constant's own name is not used for matching.
     */
    enum class Policy(internal val value: String) {
        CollectEmail("COLLECT_EMAIL"),
        ConfirmRecoveryPhone("CONFIRM_RECOVERY_PHONE"),
        IrsCompliance("IRS_COMPLIANCE"),
        SensitiveServiceAccess("SENSITIVE_SERVICE_ACCESS"),
        ;

        // This `when` is exhaustive, so adding a constant without a mapping fails to compile.
        internal val stepUpAuthorizationPolicy: StepUpAuthorizationPolicy
            get() = when(this){
                CollectEmail -> StepUpAuthorizationPolicy.CollectEmail
                ConfirmRecoveryPhone -> StepUpAuthorizationPolicy.ConfirmRecoveryPhone
                IrsCompliance -> StepUpAuthorizationPolicy.IrsCompliance
                SensitiveServiceAccess -> StepUpAuthorizationPolicy.SensitiveServiceAccess
            }
    }

    @Deprecated(
        message = "Use the constructor that takes a list of policies instead.",
        replaceWith = ReplaceWith(
            expression = "StepUpConfiguration(intendedSecurityCategory, listOf(policy))",
        )
    )
    /**
     * Each name must equal a Policy value exactly, case included. The first unknown name throws
     * IntuitIdentityException and no configuration is built. Duplicate names are kept, and an
     * empty list gives no policies.
     */
    constructor(
        intendedSecurityCategory: SecurityCategory? = null,
        policyNames: List<String> = emptyList(),
        // Only keeps this constructor's JVM signature apart from the others.
        internalJvmSignatureId: Unit = Unit
    ) : this(
        intendedSecurityCategory,
        policyNames.map { policyName: String ->
            Policy.values().firstOrNull { it ->
                it.value == policyName
            } ?: throw IntuitIdentityException(
                message = "Unexpected policy: \"$policyName\". " +
                        "Currently defined polices are: ${Policy.values().joinToString(separator = ", ")}. " +
                        "Please reach out on #id360-sup-auth-native if another policy is needed."
            )
        }
    )
}
