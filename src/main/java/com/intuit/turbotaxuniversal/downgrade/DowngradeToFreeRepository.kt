/*
 * Decides whether the downgrade-to-free feature is enabled and publishes events about the
 * downgrade flow. Entitlements, dashboard state and eligible product families each call
 * refreshFeatureEnablement on every emission, collected in the repository's scope. Enablement
 * combines the product-downgrade config flag with custom rules: FREE must be among the eligible
 * downgrades and the dashboard must be in progress. A web-widget Done event with the
 * return-to-free id emits COMPLETED, and onWidgetStarted emits STARTED.
 */
package com.intuit.turbotaxuniversal.downgrade

import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetEvent
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.EligibleProductFamiliesStateRepositoryInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Receives downgrade-to-free eligibility based on existing conditions and emits user-action related events.
 */
class DowngradeToFreeRepository(
    private val scope: CoroutineScope,
    featureDependencies: FeatureDependencies,
    entitlementInterface: EntitlementSkuManagerInterface,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val eligibleProductFamiliesRepository: EligibleProductFamiliesStateRepositoryInterface,
    webWidgetRepository: WebWidgetRepositoryInterface
) :
    FeatureEnablementRepository(featureDependencies, Feature.DowngradeToFree),
    DowngradeToFreeRepositoryInterface {

    /**
     * Builds its own scope on Dispatchers.Default with a SupervisorJob, so one failing collector
     * does not cancel the others.
     */
    @Inject
    constructor(
        featureDependencies: FeatureDependencies,
        entitlementInterface: EntitlementSkuManagerInterface,
        dashboardStateRepository: DashboardStateRepositoryInterface,
        eligibleProductFamiliesRepository: EligibleProductFamiliesStateRepositoryInterface,
        webWidgetRepository: WebWidgetRepositoryInterface
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        featureDependencies,
        entitlementInterface,
        dashboardStateRepository,
        eligibleProductFamiliesRepository,
        webWidgetRepository
    )

    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, events
     * sent while nobody collects are lost, and late subscribers never see earlier events.
     */
    override val eventFlow: MutableSharedFlow<DowngradeToFreeRepositoryInterface.Event> = MutableSharedFlow()

    /**
     * Runs after eventFlow is initialized because of declaration order; moving eventFlow below
     * this block would let collectors see it uninitialized.
     */
    init {
        entitlementInterface.entitlementsFlow.onEach {
            // Re-evaluate whether the feature is enabled when the entitlements change
            refreshFeatureEnablement()
        }.launchIn(scope)
        // Dashboard changes can flip isInProgress, which the custom rule depends on.
        dashboardStateRepository.stateFlow.onEach {
            refreshFeatureEnablement()
        }.launchIn(scope)
        // Changes here can add or remove FREE from the eligible downgrades.
        eligibleProductFamiliesRepository.stateFlow.onEach {
            refreshFeatureEnablement()
        }.launchIn(scope)
        webWidgetRepository.webWidgetEventFlow.onEach {
            when (it) {
                is WebWidgetEvent.Done -> {
                    // Only the widget with this id marks completion; Done events from other
                    // widgets and all other event types are ignored.
                    if (it.id == "tto-shell-ui/return-to-free") {
                        // Emitting in a separate coroutine keeps this collector from suspending
                        // while eventFlow subscribers handle COMPLETED.
                        scope.launch {
                            eventFlow.emit(DowngradeToFreeRepositoryInterface.Event.COMPLETED)
                        }
                    }
                }

                else -> {}
            }
        }.launchIn(scope)
    }

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
        return configurationInterface.featureFlag.isProductDowngradeEnabled
    }

    /**
     * Both must hold; a null dashboard state counts as not in progress, since null == true is
     * false.
     */
    override fun isEnabledByCustomEnablementRules(): Boolean {
        return isDowngradeAllowed() && dashboardStateRepository.state?.isInProgress() == true
    }

    private fun isDowngradeAllowed(): Boolean {
        // A null state, null eligibleDowngrades or a list without FREE all give false.
        return eligibleProductFamiliesRepository.state?.eligibleDowngrades?.contains(ProductFamily.FREE) == true
    }

    override fun onWidgetStarted() {
        // Returns immediately; STARTED is delivered later on the scope's dispatcher.
        scope.launch {
            eventFlow.emit(DowngradeToFreeRepositoryInterface.Event.STARTED)
        }
    }
}
