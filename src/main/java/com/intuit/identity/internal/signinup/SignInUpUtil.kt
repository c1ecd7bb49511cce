/*
 * Converts the public sign-in and sign-up configuration, along with testing overrides, into the
 * internal configuration objects used by the flows. Each conversion starts from a fresh internal
 * object with its own defaults and copies the public fields into it. A non-null testing override
 * then replaces the chosen flow. No state is shared between calls.
 */
package com.intuit.identity.internal.signinup

import com.intuit.identity.AssetAlias
import com.intuit.identity.IdentityConfiguration.TestingConfiguration
import com.intuit.identity.IdentityTenant
import com.intuit.identity.IntuitAppReference
import com.intuit.identity.SignInConfiguration
import com.intuit.identity.SignUpConfiguration
import com.intuit.identity.UserIdentifierSet
import com.intuit.identity.account.AccountIdentifierGroup
import com.intuit.identity.internal.signinup.signin.SignInConfigurationInternal
import com.intuit.identity.internal.signinup.signin.SignInConfigurationInternal.SignInFlowType
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal.SignUpFlowType

internal object SignInUpUtil {
    /**
     * The flow type is set from the asset alias's tenant first and the testing override is applied
     * afterwards. An override can therefore add the workforce flow but never remove it.
     */
    fun signInConfigToV1SignInConfiguration(signInConfiguration: SignInConfiguration, testingConfiguration: TestingConfiguration, assetAlias: AssetAlias, userIdentifierSet: UserIdentifierSet?): SignInConfigurationInternal {
        val internalConfig = SignInConfigurationInternal()
        internalConfig.allowSignInFromWeb = signInConfiguration.allowWebToAppSignIn
        internalConfig.displaySignUpOption = signInConfiguration.allowSignUp
        internalConfig.allowAppToAppSignIn = signInConfiguration.allowAppToAppSignIn
        val assetReference = IntuitAppReference.fromAssetAlias(assetAlias.value)
        val tenant = assetReference?.identityTenant
        // An unknown alias gives a null reference and so a null tenant, which leaves the default
        // flow type in place.
        if (tenant == IdentityTenant.IntuitWorkforce) {
            internalConfig.signInFlowType = SignInFlowType.IntuitWorkforce
        }
        // Null and Web give the same result: identifier-first only when the flow is Flow.Default.
        // Classic forces identifier-first off. The IntuitWorkforce branch sets only the flow type
        // and leaves isIdentifierFirst at the internal object's default.
        when (testingConfiguration.alternateSignInFlow) {
            null -> internalConfig.isIdentifierFirst = signInConfiguration.flow == SignInConfiguration.Flow.Default
            TestingConfiguration.AlternateSignInFlow.Classic -> internalConfig.isIdentifierFirst = false
            TestingConfiguration.AlternateSignInFlow.Web -> internalConfig.isIdentifierFirst = signInConfiguration.flow == SignInConfiguration.Flow.Default
            TestingConfiguration.AlternateSignInFlow.IntuitWorkforce -> internalConfig.signInFlowType = SignInFlowType.IntuitWorkforce
        }
        // Built even when there are no identifiers; a null set yields a group of three nulls.
        internalConfig.accountIdentifierGroup = AccountIdentifierGroup(userIdentifierSet?.username, userIdentifierSet?.email, userIdentifierSet?.phone)
        return internalConfig
    }

    fun signUpConfigToV1SignUpConfiguration(signUpConfig: SignUpConfiguration, testingConfiguration: TestingConfiguration): SignUpConfigurationInternal {
        val internalConfig = SignUpConfigurationInternal()
        // Country codes are copied only when both conditions hold. For example, displayCountry
        // true with an empty list leaves the internal default in place. Copying into a new
        // ArrayList keeps later changes to the public list out of the internal config.
        if (signUpConfig.displayCountry && signUpConfig.supportedCountryCodes.isNotEmpty()) {
            internalConfig.countryCodes = ArrayList(signUpConfig.supportedCountryCodes)
        }

        // A non-null testing override picks the flow directly and ignores signUpConfig.flow. For
        // example, MinimalPhone yields MINIMAL_PHONE even when the configured flow is Classic.
        val flowType = when (testingConfiguration.alternateSignUpFlow) {
            null -> signUpFlowToV1SignUpFlow(signUpConfig.flow)
            TestingConfiguration.AlternateSignUpFlow.Classic -> SignUpFlowType.NORMAL
            TestingConfiguration.AlternateSignUpFlow.MinimalPhone -> SignUpFlowType.MINIMAL_PHONE
            TestingConfiguration.AlternateSignUpFlow.MinimalEmailAndPhone -> SignUpFlowType.MINIMAL_EMAIL_AND_PHONE
        }
        internalConfig.signUpFlowType = flowType
        internalConfig.forcePhoneVerification = signUpConfig.forcePhoneVerification
        return internalConfig
    }

    /**
     * One-to-one mapping in which Classic becomes NORMAL and the other names match. Because the
     * when is used as an expression, it must cover every Flow value or it will not compile.
     */
    fun signUpFlowToV1SignUpFlow(signUpFlow: SignUpConfiguration.Flow): SignUpFlowType {
        return when (signUpFlow) {
            SignUpConfiguration.Flow.Classic -> SignUpFlowType.NORMAL
            SignUpConfiguration.Flow.MinimalPhone -> SignUpFlowType.MINIMAL_PHONE
            SignUpConfiguration.Flow.MinimalEmailAndPhone -> SignUpFlowType.MINIMAL_EMAIL_AND_PHONE
        }
    }
}
