/*
 * Watches the user state flow to keep a background chat widget subscription in step with the
 * user's engagement, and handles a pending deep link into chat. The init block starts two
 * coroutines on the given scope. One subscribes the widget manager when engagement, expert and
 * user ids are all present, and tears it down otherwise. The other navigates once an expert is
 * assigned. onDestroy tears the manager down on the same scope.
 */
package com.intuit.fullservice.domain.orchestrator

import android.content.Intent
import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.ui.composable.ChatRoute
import com.intuit.fullservice.utils.isTritonIntentAndShouldNavigate
import com.intuit.fullservice.widget.triton.TritonWidgetManager
import com.intuit.turbotax.platform.common.repository.DeepLinkIntentRepositoryInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ChatOrchestratorImpl(
    val sandbox: ISandbox,
    val userRepository: UserRepository,
    private val context: Context,
    private val scope: CoroutineScope,
    private val deepLinkIntentRepository: DeepLinkIntentRepositoryInterface,
    private val tritonWidgetManager: TritonWidgetManager,
    private val navigationManager: NavigationManager
) : ChatOrchestrator {

    init {
        scope.launch {
            userRepository.stateFlow
                .filter { it is ResultWrapper.Success }
                .collectLatest {
                    // Reads the flow's current value rather than the emitted item, so a value that
                    // is no longer Success leaves every id null and goes to teardown. For example,
                    // a Success whose engagement has no assignment gives a null expertId.
                    val user = (userRepository.stateFlow.value as? ResultWrapper.Success)?.value
                    val engagementId = user?.engagement?.engagementId
                    val expertId = user?.engagement?.assignment?.expertId
                    val userId = user?.id

                    if (engagementId != null && expertId != null && userId != null) {
                        tritonWidgetManager.backgroundSubscribe(engagementId,expertId,userId,scope,context)
                    } else if (engagementId == null || expertId == null || userId == null) {
                        // Clean up when the engagement, expert or user id is missing
                        tritonWidgetManager.onDestroy()
                    }
                }
        }
        // Runs only once an expert is assigned, since the chat route needs one; collectLatest
        // drops an unfinished check when a newer state arrives.
        scope.launch {
            userRepository.stateFlow
                .filter { it is ResultWrapper.Success && it.value.engagement?.assignment?.expertId != null }
                .collectLatest {
                    val intent = deepLinkIntentRepository.getLaunchIntent()
                    if (intent != null && intent.isTritonIntentAndShouldNavigate()) {
                        navigationManager.navigateToRoute(ChatRoute.getRoute())
                        tritonWidgetManager.sendTritonBeacon(context)
                        // Replaces the stored launch intent with a blank one after navigating.
                        deepLinkIntentRepository.setLaunchIntent(Intent())
                    }
                }
        }
    }
    
    /**
     * Teardown is launched on the scope rather than run inline.
     */
    override fun onDestroy() {
        scope.launch {
            tritonWidgetManager.onDestroy()
        }
    }
}
