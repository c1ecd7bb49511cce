/*
 * Builds the gate checks for a given Check phase and gives each check only the injected
 * dependencies it needs. The Core phase yields four checks: WebFailOverCheck,
 * ForcedInAppUpdateCheck, LegacyForcedInAppUpdateCheck and ForcedOSUpdateCheck. The Startup phase
 * yields six: FlexibleOSUpdateCheck, FlexibleInAppUpdateCheck, the two Google Play service checks,
 * BootstrapFailedCheck and WebToAppSSOCheck. Every call creates new check instances, so no check
 * state carries over between builds.
 */
package com.intuit.turbotaxuniversal.startup.gatekeeper.check

import android.content.Context
import com.intuit.identity.IdentityClient
import com.intuit.turbotax.mobile.bootstrap.BootstrapperInterface
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.dagger.qualifiers.DeveloperOptionsPreferencesStore
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.startup.appUpdate.InAppUpdateManager
import com.intuit.turbotaxuniversal.startup.gatekeeper.Check
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.core.ForcedInAppUpdateCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.core.ForcedOSUpdateCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.core.LegacyForcedInAppUpdateCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.core.WebFailOverCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup.BootstrapFailedCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup.FlexibleInAppUpdateCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup.FlexibleOSUpdateCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup.GooglePlayServiceAvailableCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup.GooglePlayServiceUpdateCheck
import com.intuit.turbotaxuniversal.startup.gatekeeper.check.startup.WebToAppSSOCheck
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

/**
 * One developer options store instance, chosen by its qualifier, is shared by every check that
 * reads a developer override; the bootstrapper is injected as a Provider and passed on unresolved
 * to BootstrapFailedCheck.
 */
class GateKeeperCheckBuilder @Inject constructor(
    val appUpdateManager: InAppUpdateManager,
    val supportConfiguration: SupportConfigInterface,
    val featureFlagConfiguration: FeatureFlagConfigInterface,
    private val ttuGeneralUtil: TTUGeneralUtil,
    val authManager: AuthManager,
    val identityClient: IdentityClient,
    val bootstrapper: Provider<BootstrapperInterface>,
    @DeveloperOptionsPreferencesStore private val developerOptionsPreferencesStore: PreferencesStoreInterface,
    @ApplicationContext val context: Context
) {

    /**
     * Returns a new list on each call, with the checks in the order they are written in each
     * branch; both branches always return a non-empty list.
     */
    fun build(type: Check): List<GateKeeperCheck> {
        // This when is an expression with no else branch, so Check must be sealed and fully
        // covered by Core and Startup; adding another subtype will not compile until it gets its
        // own branch here.
        return when (type) {
            is Check.Core -> mutableListOf(
                WebFailOverCheck(featureFlagConfiguration),
                ForcedInAppUpdateCheck(appUpdateManager),
                LegacyForcedInAppUpdateCheck(supportConfiguration, developerOptionsPreferencesStore),
                ForcedOSUpdateCheck(supportConfiguration, developerOptionsPreferencesStore)
            )
            is Check.Startup -> mutableListOf(
                FlexibleOSUpdateCheck(supportConfiguration, developerOptionsPreferencesStore),
                FlexibleInAppUpdateCheck(appUpdateManager),
                GooglePlayServiceAvailableCheck(
                    ttuGeneralUtil,
                    context,
                    developerOptionsPreferencesStore
                ),
                GooglePlayServiceUpdateCheck(
                    ttuGeneralUtil,
                    context,
                    developerOptionsPreferencesStore
                ),
                BootstrapFailedCheck(bootstrapper),
                WebToAppSSOCheck(identityClient, featureFlagConfiguration, authManager, context)
            )
        }
    }
}
