/*
 * Turns screen, viewed-content and refund updates into a progress stage and one-off launch events.
 * The init block subscribes to three repository state flows: screen IDs go to onScreenChange,
 * refund lists go to onRefundChange, and content changes can emit an activation launch. Both
 * handlers are synchronized and share progressStage and stateEnabled, so a state stage set by one
 * is seen by the other. Launch events go through a shared flow with no replay, so only collectors
 * active at emit time receive them.
 */
package com.intuit.turbotaxuniversal.racemode.repository

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellRefundRepositoryInterface
import com.intuit.turbotax.mobile.tto.shell.repository.RefundData
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotax.platform.config.remote.model.ProgressType
import com.intuit.turbotaxuniversal.model.repository.interfaces.ScreenIdRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.ContentBeingViewedRepositoryInterface
import com.intuit.turbotaxuniversal.racemode.model.ProgressStage
import com.intuit.turbotaxuniversal.racemode.model.ScreenToLaunch
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RaceModeScreenObserver constructor(
    private val screenIdRepository: ScreenIdRepositoryInterface,
    private val contentBeingViewedRepository: ContentBeingViewedRepositoryInterface,
    private val shellRefundRepository: ShellRefundRepositoryInterface,
    private val appConfig: AppConfigInterface,
    private val scope: CoroutineScope
) : RaceModeScreenObserverInterface {

    override val progressStage: MutableStateFlow<ProgressStage?> = MutableStateFlow(null)
    override val screenToLaunch = MutableSharedFlow<ScreenToLaunch>()
    override var stateEnabled: Boolean = false

    /**
     * Builds its own scope on Dispatchers.Default with a SupervisorJob, so a failure in one
     * collector does not cancel the other two.
     */
    @Inject constructor(
        screenIdRepository: ScreenIdRepositoryInterface,
        contentBeingViewedRepository: ContentBeingViewedRepositoryInterface,
        shellRefundRepository: ShellRefundRepositoryInterface,
        appConfig: AppConfigInterface
    ) : this(
        screenIdRepository, contentBeingViewedRepository, shellRefundRepository, appConfig,
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    )

    init {
        screenIdRepository.stateFlow
            .onEach { screenId ->
                if (screenId != null) onScreenChange(screenId)
            }
            .launchIn(scope)

        contentBeingViewedRepository.stateFlow
            .onEach { contentBeingViewed ->
                if (contentBeingViewed != null) {
                    // Reads the current screen ID instead of waiting for a screen emission, so
                    // activation needs both the content and the screen to match at this moment.
                    val screenId = screenIdRepository.state
                    if (shouldSendActivationEvent(screenId, contentBeingViewed))
                        screenToLaunch.emit(ScreenToLaunch.ACTIVATION)
                }
            }
            .launchIn(scope)

        shellRefundRepository.stateFlow
            .onEach { refundData ->
                if (refundData != null) onRefundChange(refundData)
            }
            .launchIn(scope)
    }

    /**
     * The defaults read live repository state; onScreenChange passes only the screen ID, so the
     * content comes from the repository. Example: content Home with a listed screen gives true,
     * while PlayerTopic with an unlisted screen gives false.
     */
    private fun shouldSendActivationEvent(
        screenId: String? = screenIdRepository.state,
        contentBeingViewed: ContentBeingViewed? = contentBeingViewedRepository.state
    ): Boolean {
        return (contentBeingViewed == ContentBeingViewed.Home || contentBeingViewed == ContentBeingViewed.PlayerTopic)
                && appConfig.raceModeConfig.getActivationScreens().contains(screenId)
    }

    @Synchronized
    override fun onScreenChange(screenId: String) {
        val milestone = appConfig.raceModeConfig.milestoneForScreenId(screenId)
        // A screen with no configured milestone gives null and falls to the else branch, leaving
        // the stage unchanged.
        when (milestone?.type) {
            ProgressType.ACTIVATION -> {
                if (shouldSendActivationEvent(screenId))
                    // emit suspends, so it is launched in the scope rather than called from this
                    // non-suspending synchronized method.
                    scope.launch { screenToLaunch.emit(ScreenToLaunch.ACTIVATION) }
            }
            ProgressType.INFO -> progressStage.value = ProgressStage.Info(milestone.progress)
            ProgressType.FEDERAL -> progressStage.value = ProgressStage.Federal(milestone.progress)
            ProgressType.STATE -> {
                val refundData = shellRefundRepository.state
                // The == true check treats null refund data like a list with no "US" entry, so the
                // state stage is disabled.
                if (refundData?.any { it.agency == "US" } == true) {
                    progressStage.value = ProgressStage.State(milestone.progress)
                    stateEnabled = true
                } else {
                    disableState()
                }
            }
            ProgressType.REVIEW -> progressStage.value = ProgressStage.Review(milestone.progress)
            ProgressType.DEACTIVATION -> {
                // Deactivation forces full review progress whatever the milestone's own progress
                // value is.
                progressStage.value = ProgressStage.Review(100)
                scope.launch { screenToLaunch.emit(ScreenToLaunch.CELEBRATION) }
            }
            else -> Unit
        }
    }

    @Synchronized
    override fun onRefundChange(refundData: List<RefundData>) {
        if (refundData.any { refund -> refund.agency == "US" }) {
            // Only the first "US" refund sets State(0); later refund updates keep the current
            // stage, so progress set from a STATE milestone is not reset to 0.
            if (!stateEnabled) {
                progressStage.value = ProgressStage.State(0)
                stateEnabled = true
            }
        } else disableState()
    }

    private fun disableState() {
        // State(null) is a state stage with no progress value, unlike the initial null, which
        // means no stage has been set yet.
        progressStage.value = ProgressStage.State(null)
        stateEnabled = false
    }
}
