package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellExternalFuegoDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellPageFullyRenderedRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSessionServerDataRepositoryInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellUserInfoRepositoryInterface
import com.intuit.turbotax.mobile.tto.player.repository.PlayerExternalActionRepositoryInterface
import com.intuit.turbotax.platform.player.model.PlayerAction
import com.intuit.turbotaxuniversal.model.repository.interfaces.NavStateRepositoryInterface
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager
import com.intuit.turbotaxuniversal.postfile.PostfileExperienceRepositoryInterface
import com.intuit.turbotaxuniversal.tax.ContentBeingViewed
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// This file shows part of the class TaxReturnViewModel: the private observers that subscribe
// to the repository flows, launched in the view model scope.
// Members used here but declared in other parts:
//   val entitlementSkuManager: EntitlementSkuManagerInterface
//   private fun setContentBeingViewed(value: ContentBeingViewed)
//   private fun updateServerData(data: SessionServerData)
//   private fun handlePageFullyRendered()
//   private fun handleUpdatedTopic(topic: Topic)
//   fun updateTtLiveOptions()
//   private fun handleExternalFuegoAction(data: ExternalFuegoData)
//   private fun openWidget(widget: WebWidget)
class TaxReturnViewModel(
    private val sandbox: ISandbox,
    private val navStateRepository: NavStateRepositoryInterface,
    private val topicStateRepository: TopicStateRepositoryInterface,
    private val authManager: AuthManager,
    private val shellPageFullyRenderedRepository: ShellPageFullyRenderedRepositoryInterface,
    private val shellSessionServerDataRepository: ShellSessionServerDataRepositoryInterface,
    private val shellUserInfoRepository: ShellUserInfoRepositoryInterface,
    private val playerExternalActionRepository: PlayerExternalActionRepositoryInterface,
    private val shellExternalFuegoDataRepository: ShellExternalFuegoDataRepositoryInterface,
    private val postfileExperienceRepository: PostfileExperienceRepositoryInterface,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Holds Unit so that each post marks an event and carries no data.
     */
    private val _triggerPostFile = MutableLiveData<Unit>()

    /**
     * The handler takes effect only where it is passed into launch; the launchIn observers in this
     * file do not use it.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            sandbox.loggingDelegate.logException(
                exception = exception,
                metadata = mapOf("errorMessage" to exception.message.orEmpty(),
                    "errorMsg" to "Unhandled exception caught by exception handler",)
            )
        }

    /**
     * Each observe function starts its own collector in viewModelScope; calling one twice doubles
     * the handling of every emission.
     */
    private fun observeNavDataEvents() {
        navStateRepository.navFlow
            .onEach { data ->
                if (data == null) return@onEach
                // navFlow and navItemFlow each refresh the live options separately, so a change to
                // both runs the refresh twice.
                updateTtLiveOptions()
            }.launchIn(viewModelScope)

        navStateRepository.navItemFlow
            .onEach { data ->
                if (data == null) return@onEach
                updateTtLiveOptions()
            }.launchIn(viewModelScope)
    }

    private fun observeExternalFuegoDataEvent() {
        shellExternalFuegoDataRepository.stateFlow
            .onEach { data ->
                if (data == null) return@onEach
                handleExternalFuegoAction(data)
            }.launchIn(viewModelScope)
    }

    private fun observePageFullyRenderedEvent() {
        shellPageFullyRenderedRepository.stateFlow
            .onEach { data ->
                if (data == null) return@onEach
                handlePageFullyRendered()
            }.launchIn(viewModelScope)
    }

    private fun observeSessionServerDataEvent() {
        shellSessionServerDataRepository.stateFlow
            .onEach { data ->
                if (data == null) return@onEach
                updateServerData(data)
            }.launchIn(viewModelScope)
    }

    private fun observePlayerExternalAction() {
        playerExternalActionRepository.externalActionFlow
            .onEach { action ->
                if (action is PlayerAction.LaunchWidget) {
                    openWidget(action.widget)
                } else if (action is PlayerAction.LaunchNativeStepUp) {
                    // Hands the step-up result back to the action that requested it
                    authManager.presentStepUp { result -> action.onResult(result) }
                }
            }.launchIn(viewModelScope)
    }

    private fun observeUserInfoRepository() {
        shellUserInfoRepository.stateFlow
            .onEach {
                // This runs for every emission, including null, unlike the other observers, which
                // skip null.
                updateTtLiveOptions()
            }.launchIn(viewModelScope)
    }

    private fun observePostfileExperienceRepository() {
        postfileExperienceRepository.onLaunchExperience
            .onEach {
                // Any other experience value is ignored here.
                if (it == PostfileExperienceRepositoryInterface.PostfileExperience.DEFAULT) {
                    // The content switch is set before the post-file trigger, so observers of the
                    // trigger already see the new content.
                    setContentBeingViewed(ContentBeingViewed.MyTt)
                    // postValue is used because this may run off the main thread; values posted
                    // close together can merge, so observers may see a single trigger for several
                    // launches.
                    _triggerPostFile.postValue(Unit)
                }
            }.launchIn(viewModelScope)
    }

    private fun observeTopicChanges() {
        topicStateRepository.topicFlow
            .onEach { topic ->
                if (topic == null) return@onEach
                // The topic is logged before it is handled, so the log entry is written even if
                // handling throws.
                sandbox.loggingDelegate.log(LogLevelType.info, "currentTopic: $topic", emptyMap())
                handleUpdatedTopic(topic)
            }.launchIn(viewModelScope)
    }

    private fun observeSkuUpgrades() {
        // Only this observer runs on ioDispatcher and installs the handler; an exception from
        // collecting or from handleEntitlementsUpdate is logged instead of failing in
        // viewModelScope.
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            // collectLatest cancels an unfinished handleEntitlementsUpdate when a newer
            // entitlements value arrives, so only the latest set is fully applied.
            entitlementSkuManager.entitlementsFlow.collectLatest { entitlements ->
                handleEntitlementsUpdate(entitlements)
            }
        }
    }
}
