/*
 * Publishes the bottom tab items as a StateFlow for observers to collect.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.navigation.models.ScaffoldView

import kotlinx.coroutines.flow.StateFlow

interface BottomTabsOrchestrator {
    val tabItems: StateFlow<List<ScaffoldView>>
}
