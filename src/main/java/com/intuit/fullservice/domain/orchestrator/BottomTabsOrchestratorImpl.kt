package com.intuit.fullservice.domain.orchestrator

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.appshell.listener.ice.InfoGatheringListener
import com.intuit.fullservice.appshell.listener.ice.UnreadMessageListener
import com.intuit.fullservice.appshell.listener.pubsub.CHANGE_TAB
import com.intuit.fullservice.appshell.listener.pubsub.ChangeTabListener
import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.UserState
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.navigation.models.ScaffoldView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The bottom tabs follow the web topic and the loaded user: the first tab is the topic's own
 * screen (the online interview steps, tax home, or the full service next steps), then the checklist (native or web,
 * by feature flag), more, and the expert chat once an expert is assigned (help before that).
 * Topics without a main screen (loading, onboarding, ...) and a user not loaded yet give no tabs.
 *
 * A CHANGE_TAB message from the web selects a tab; a new chat message or an information gathering
 * request marks the chat or checklist tab with an indicator.
 */
class BottomTabsOrchestratorImpl(
    private val compositeConfig: CompositeConfigInterface,
    private val tabListener: ChangeTabListener,
    private val unreadMessageListener: UnreadMessageListener,
    private val uiOrchestrator: UIOrchestrator,
    private val navigationManager: NavigationManager,
    private val userRepository: UserRepository,
    private val infoGatheringListener: InfoGatheringListener,
    private val scope: CoroutineScope,
    private val sandbox: ISandbox
) : BottomTabsOrchestrator {

    override val tabItems: StateFlow<List<ScaffoldView>> =
        combine(uiOrchestrator.topic, userRepository.stateFlow) { topic, userState ->
            val user = (userState as? ResultWrapper.Success<UserState>)?.value
            if (user == null) emptyList() else tabsFor(topic, user)
        }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    init {
        scope.launch {
            tabListener.onEventFired.collectLatest { tab -> selectTab(tab) }
        }
        scope.launch {
            unreadMessageListener.onEventFired.collectLatest {
                FullServiceView.ChatView.setShowIndicator(true)
            }
        }
        scope.launch {
            infoGatheringListener.onEventFired.collectLatest { notification ->
                if (notification != null) checklistView().setShowIndicator(true)
            }
        }
    }

    private fun tabsFor(topic: Topic, user: UserState): List<ScaffoldView> {
        val mainTab: ScaffoldView = when (topic) {
            Topic.TTO -> FullServiceView.TtoView
            Topic.MYTT -> FullServiceView.MyttView
            Topic.FULL_SERVICE -> FullServiceView.NextStepView
            else -> return emptyList()
        }
        return listOf(mainTab, checklistView(), FullServiceView.MoreView, helpTab(user))
    }

    private fun checklistView(): FullServiceView.ChecklistView =
        if (compositeConfig.featureFlag.shouldShowNativeChecklist) {
            FullServiceView.ChecklistView.CheckListNativeView
        } else {
            FullServiceView.ChecklistView.CheckListWebView
        }

    private fun helpTab(user: UserState): ScaffoldView =
        if (user.hasActiveAssignment()) FullServiceView.ChatView else FullServiceView.HelpView

    /** Goes to the tab named by the web; a tab that is not shown now is ignored. */
    private fun selectTab(tab: CHANGE_TAB) {
        val tabs = tabItems.value
        val view: ScaffoldView = when (tab) {
            CHANGE_TAB.NEXT_STEPS -> tabs.firstOrNull()
            CHANGE_TAB.DOCUMENTS -> tabs.firstOrNull { it is FullServiceView.ChecklistView }
            CHANGE_TAB.EXPERT_HELP -> tabs.firstOrNull { it == FullServiceView.ChatView || it == FullServiceView.HelpView }
            CHANGE_TAB.MORE -> tabs.firstOrNull { it == FullServiceView.MoreView }
        } ?: return
        val route = RouteView.findRouteFromView(view as RouteView)
        navigationManager.navigateToRoute(route.getRoute())
    }
}
