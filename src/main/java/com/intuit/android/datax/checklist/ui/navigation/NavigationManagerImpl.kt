/*
 * Turns navigation requests into a single NavState that a collector acts on, and relays external
 * action clicks as shared-flow events. Each request passes through navigate, which reports it to
 * analytics before publishing it. The collector then calls onNavigated with the handled state to
 * return to Idle.
 */
package com.intuit.android.datax.checklist.ui.navigation

import com.intuit.android.datax.checklist.repository.AnalyticsRepository
import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class NavigationManagerImpl(val analyticsRepository: AnalyticsRepository) : NavigationManager  {


    override val navigationState: MutableStateFlow<NavState> = MutableStateFlow(NavState.Idle)

    override val externalAction: MutableSharedFlow<ExternalAction> = MutableSharedFlow()

    override suspend fun onExternalActionButtonClicked(action: ExternalAction) {
        externalAction.emit(action)
    }

    override fun popToRoute(route: String) {
        navigate(NavState.PopToRoute(route))
    }

    override fun popBackStack() {
        navigate(NavState.PopBackStack)
    }

    override fun navigateToRoute(direction: NavigationCommand) {
        navigate(NavState.NavigateToRoute(direction))
    }

    override fun onNavigated(state: NavState) {
        // Resets only while the handled state still equals the current one, so a request published
        // meanwhile is kept.
        navigationState.compareAndSet(state, NavState.Idle)
    }

    override fun goHome() {
        popToRoute(ChecklistRoute.path)
    }

    override fun navigate(state: NavState) {
        analyticsRepository.onNavigate(state)
        navigationState.value = state
    }
}
