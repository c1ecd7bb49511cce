/*
 * Maps each step-up authorization policy to two strings: a policyName given per constant, and a
 * resourceId picked by a when over the constant and computed lazily on first access.
 */
package com.intuit.authz

/**
 * Policies for Resource Ids used for Step Up Authorization requests. Corresponding Resource Id's
 * are generated based off the policy.
 */
enum class StepUpAuthorizationPolicy(val policyName: String) {
    /**
     * Each policyName is the constant's name in upper snake case, for example FidoRegistration
     * becomes FIDO_REGISTRATION.
     */
    CollectEmail("COLLECT_EMAIL"),
    ConfirmRecoveryPhone("CONFIRM_RECOVERY_PHONE"),
    ConfirmRecoveryEmail("CONFIRM_RECOVERY_EMAIL"),
    CompleteRecoveryPhoneChallenge("COMPLETE_RECOVERY_PHONE_CHALLENGE"),
    CredentialReadAccess("CREDENTIAL_READ_ACCESS"),
    CredentialWriteAccess("CREDENTIAL_WRITE_ACCESS"),
    FidoRegistration("FIDO_REGISTRATION"),
    IntuitEcosystem("INTUIT_ECOSYSTEM"),
    IrsCompliance("IRS_COMPLIANCE"),
    NativeAccountManagerAccess("NATIVE_ACCOUNT_MANAGER_ACCESS"),
    SensitiveServiceAccess("SENSITIVE_SERVICE_ACCESS");

    /**
     * The when covers every constant, so adding a constant without a branch fails to compile; each
     * id is "irn:intuit:authentication:verifyAuth" plus the constant name, for example
     * IrsCompliance gives irn:intuit:authentication:verifyAuthIrsCompliance, computed once per
     * constant and then reused.
     */
    val resourceId: String by lazy {
        when (this) {
            CollectEmail -> "irn:intuit:authentication:verifyAuthCollectEmail"
            ConfirmRecoveryPhone -> "irn:intuit:authentication:verifyAuthConfirmRecoveryPhone"
            ConfirmRecoveryEmail -> "irn:intuit:authentication:verifyAuthConfirmRecoveryEmail"
            CompleteRecoveryPhoneChallenge -> "irn:intuit:authentication:verifyAuthCompleteRecoveryPhoneChallenge"
            CredentialReadAccess -> "irn:intuit:authentication:verifyAuthCredentialReadAccess"
            CredentialWriteAccess -> "irn:intuit:authentication:verifyAuthCredentialWriteAccess"
            FidoRegistration -> "irn:intuit:authentication:verifyAuthFidoRegistration"
            IntuitEcosystem -> "irn:intuit:authentication:verifyAuthIntuitEcosystem"
            IrsCompliance -> "irn:intuit:authentication:verifyAuthIrsCompliance"
            NativeAccountManagerAccess -> "irn:intuit:authentication:verifyAuthNativeAccountManagerAccess"
            SensitiveServiceAccess -> "irn:intuit:authentication:verifyAuthSensitiveServiceAccess"
        }
    }
}
