/*
 * Decides which toolbar menu items each screen configuration shows. It also keeps a shared flag
 * for whether the Overflow item may appear. The flag is recomputed in the background once at
 * construction and again on every entitlement emission. It is then read synchronously whenever a
 * toolbar model is built. With the redesigned-navigation feature on, the flag decides whether
 * Overflow is inserted. With it off, each configuration gets a fixed legacy list that never
 * contains Overflow.
 */
package com.intuit.turbotaxuniversal.tax

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.toolbar.ToolbarConfigModel
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuItem
import com.intuit.turbotax.mobile.toolbar.getNavigationItem
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.hasDelegateOrFinalReview
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The default scope runs on the Default dispatcher with a SupervisorJob, so one failing child
 * coroutine does not cancel the other. Its handler logs any uncaught exception with its context
 * and stack trace instead of rethrowing it.
 */
class ToolbarMenuConfiguration @Inject constructor(
    private val featureFlagConfigInterface: FeatureFlagConfigInterface,
    private val entitlementSkuManager: EntitlementSkuManagerInterface,
    private val dashboardStateRepository: DashboardStateRepositoryInterface,
    private val featureRepository: FeatureRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope = CoroutineScope(
        Dispatchers.Default + SupervisorJob() +
                CoroutineExceptionHandler { context, exception ->
                    loggingDelegate.logWithEmptyEvents(
                        logLevelType = LogLevelType.error,
                        message = "$context, exception occurred in = ${exception.stackTraceToString()}"
                    )
                })
) : ToolbarMenuConfigurationInterface {

    // Starts false, so any model built before the first evaluation finishes leaves Overflow out.
    private val _isOverflowMenuItemDisplayed = MutableStateFlow(false)
    override val isOverflowMenuItemDisplayed: StateFlow<Boolean>
        get() = _isOverflowMenuItemDisplayed

    init {
        // The first evaluation runs without waiting for an entitlement emission. This and the
        // collector below may finish in either order, but each one writes the result computed from
        // current state.
        scope.launch {
            _isOverflowMenuItemDisplayed.emit(evaluate())
        }
        // Every entitlement emission triggers a fresh evaluation, because the delegate or
        // final-review check inside evaluate depends on entitlements.
        entitlementSkuManager.entitlementsFlow
            .onEach {
                _isOverflowMenuItemDisplayed.emit(evaluate())
            }
            .launchIn(scope)
    }

    // Returns true only when every condition passes. The notification-tray flag is checked first
    // and returns early, so the other repositories are not queried when it is off.
    private suspend fun evaluate(): Boolean {
        // Overflow Menu is displayed when below conditions are passed
        //   -> Notification tray flag is on
        //   -> Filer has no delegate or final review
        //   -> Nav Redesign flag is on
        //   -> Not post filing

        if (!featureFlagConfigInterface.isNotificationTrayEnabled) {
            return false
        }

        // Any one of these conditions hides Overflow. For example, a filer with the tray flag on
        // and redesigned nav on, but in the post-filing state, gets false.
        if (entitlementSkuManager.hasDelegateOrFinalReview()
            || !featureRepository.isEnabled(Feature.RedesignedNav)
            || dashboardStateRepository.isPostFiling
        ) {
            return false
        }

        return true
    }

    // Builds a new model on each call and reads the Overflow flag at that moment. A later change
    // to the flag does not alter a model already returned, so callers must rebuild it to reflect
    // updates. Configurations without a branch get an empty menu list.
    override fun getToolbarConfigModel(
        toolbarConfiguration: ToolbarConfiguration
    ): ToolbarConfigModel {
        return ToolbarConfigModel(
            toolbarNavigationItem = toolbarConfiguration.getNavigationItem(),
            toolbarMenuItemList = when (toolbarConfiguration) {
                ToolbarConfiguration.TAX_HOME,
                ToolbarConfiguration.TAX_HOME_SECTION_TOPIC -> {
                    // Example with redesigned nav on and the flag true: Search, Help, Overflow,
                    // Monetization. With the flag false, the list is the same but without
                    // Overflow.
                    if (featureRepository.isEnabled(Feature.RedesignedNav)) {
                        buildList<ToolbarMenuItem> {
                            add(ToolbarMenuItem.Search)
                            add(ToolbarMenuItem.Help)
                            if (_isOverflowMenuItemDisplayed.value) {
                                add(ToolbarMenuItem.Overflow)
                            }
                            add(ToolbarMenuItem.Monetization)
                        }
                    } else {
                        // The legacy list shows NotificationTray directly and ends with Close.
                        // Close appears only for these two configurations.
                        listOf(
                            ToolbarMenuItem.Search,
                            ToolbarMenuItem.NotificationTray,
                            ToolbarMenuItem.Help,
                            ToolbarMenuItem.Monetization,
                            ToolbarMenuItem.Close
                        )
                    }
                }

                ToolbarConfiguration.PLAYER,
                ToolbarConfiguration.DASHBOARD -> {
                    if (featureRepository.isEnabled(Feature.RedesignedNav)) {
                        buildList<ToolbarMenuItem> {
                            add(ToolbarMenuItem.Search)
                            add(ToolbarMenuItem.Help)
                            if (_isOverflowMenuItemDisplayed.value) {
                                add(ToolbarMenuItem.Overflow)
                            }
                            add(ToolbarMenuItem.Monetization)
                        }
                    } else {
                        // Same as the tax-home legacy list, but without Close.
                        listOf(
                            ToolbarMenuItem.Search,
                            ToolbarMenuItem.NotificationTray,
                            ToolbarMenuItem.Help,
                            ToolbarMenuItem.Monetization
                        )
                    }
                }

                ToolbarConfiguration.FULL_SERVICE,
                ToolbarConfiguration.MORE,
                ToolbarConfiguration.DOCUMENT -> {
                    // These screens show only Help, plus Overflow when redesigned nav is on and
                    // the flag allows it.
                    if (featureRepository.isEnabled(Feature.RedesignedNav)) {
                        buildList<ToolbarMenuItem> {
                            add(ToolbarMenuItem.Help)
                            if (_isOverflowMenuItemDisplayed.value) {
                                add(ToolbarMenuItem.Overflow)
                            }
                        }
                    } else {
                        listOf(
                            ToolbarMenuItem.Help
                        )
                    }
                }

                ToolbarConfiguration.MYTT -> {
                    if (featureRepository.isEnabled(Feature.RedesignedNav)) {
                        buildList<ToolbarMenuItem> {
                            add(ToolbarMenuItem.Help)
                            if (_isOverflowMenuItemDisplayed.value) {
                                add(ToolbarMenuItem.Overflow)
                            }
                        }
                    } else {
                        // Unlike the previous group, the legacy list here puts NotificationTray
                        // before Help.
                        listOf(
                            ToolbarMenuItem.NotificationTray,
                            ToolbarMenuItem.Help
                        )
                    }
                }

                else -> emptyList()
            }
        )
    }
}
