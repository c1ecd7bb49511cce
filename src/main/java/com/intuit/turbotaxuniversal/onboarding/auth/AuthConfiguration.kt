/*
 * Builds the identity SDK configuration from the app and URL configuration on each call to
 * getIdentityConfiguration. It sets the sign-in and sign-up flows, the environment chosen by
 * TTUGeneralUtil, the app token, the asset alias and id, the terms-of-service URL and a standard
 * tax session policy. The sign-in and sign-up objects are created once per call and returned by
 * lambdas, so each provider invocation yields the same instance. Test-account creation and the
 * test request header are switched on only when the app configuration is not a production one.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.identity.AppToken
import com.intuit.identity.AssetAlias
import com.intuit.identity.AssetId
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.SessionPolicy
import com.intuit.identity.SignInConfiguration
import com.intuit.identity.SignUpConfiguration
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import java.net.URL

class AuthConfiguration(
    private val appConfiguration: AppConfigInterface,
    private val urlConfiguration: UrlConfigInterface
) {
    fun getIdentityConfiguration(): IdentityConfiguration {

        val _signInConfiguration = SignInConfiguration(
            SignInConfiguration.Flow.Default,
            true,
            true
        )

        val _signUpConfiguration = SignUpConfiguration(
            SignUpConfiguration.Flow.MinimalPhone,
            true
        )

        val identityEnvironment = TTUGeneralUtil.getIdentityEnvironment(appConfiguration)

        // URL(...) throws MalformedURLException if the configured terms string is not a valid URL,
        // so a bad configuration value fails when this object is built.
        val configuration =  IdentityConfiguration(
            environment = identityEnvironment,
            appToken = AppToken(appConfiguration.oauthAppToken),
            assetAlias = AssetAlias(appConfiguration.assetAlias),
            assetId = AssetId(appConfiguration.assetId),
            termsOfServiceUrl = URL(urlConfiguration.appSettingsTermsAndConditionsUrl),
            sessionPolicy = SessionPolicy.createStandardTaxSessionPolicy(),
            // Production or not comes with identityEnvironment (this IdentityConfiguration has no
            // isProduction of its own).
            signInConfigurationProvider = { _signInConfiguration },
            signUpConfigurationProvider = { _signUpConfiguration }
        )
        // Testing
        configuration.testingConfiguration.createTestAccounts = !appConfiguration.isProductionConfiguration
        configuration.testingConfiguration.enableIntuitTestRequestHeader = !appConfiguration.isProductionConfiguration

        return configuration
    }
}
