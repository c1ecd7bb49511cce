/*
 * Runs a Player flow for one TurboTax topic and reports how it ends. At construction it asks the
 * plugin provider factory for this topic's plugins and passes them to the PlayerViewModel base,
 * with the masking plugin's callbacks wired to screen sharing. Once onCreate runs, masking-enabled
 * updates switch the masking plugin on or off. Done, back and error outcomes go to the topic
 * status emitter as PlayerState values, and done and final errors also pop the navigation back
 * stack. A retry counter shared by the done and error handlers decides when an error is finally
 * reported.
 */
package com.intuit.turbotax.platform.player.fragment

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.intuit.player.android.lifecycle.PlayerViewModel
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.player.jvm.core.plugins.Plugin
import com.intuit.player.plugins.masking.PrivateDataMaskingPlugin
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.model.PlayerState
import com.intuit.turbotax.platform.player.provider.PlayerPluginProvider
import com.intuit.turbotax.platform.player.repository.PiiMaskingStatusEmitterInterface
import com.intuit.turbotax.platform.player.repository.PlayerTopicStatusEmitterInterface
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PlayerStateViewModel(
    application: Application,
    flows: AsyncIterator<String, CompletedState>,
    private val playerTopic: PlayerTopic.TtoPlayerTopic,
    private val navController: NavController,
    private val piiMaskingController: PIIMaskingControllerInterface,
    private val playerTopicStatusEmitter: PlayerTopicStatusEmitterInterface,
    private val piiMaskingStatusEmitter: PiiMaskingStatusEmitterInterface,
    playerPluginProviderFactory: PlayerPluginProvider.Factory
) : PlayerViewModel(flowManager = flows), DefaultLifecycleObserver {

    /**
     * The masking callbacks disable screen sharing through the masking controller before private
     * data is shown, and enable it again after that data is hidden.
     */
    private val playerPluginProvider: PlayerPluginProvider = playerPluginProviderFactory.create(
        topic = playerTopic,
        application = application,
        privateDataMaskingConfig = PrivateDataMaskingPlugin.Config(
            onBeforeShowData = { toggleScreenSharing(false) },
            onAfterHideData = { toggleScreenSharing(true) }
        )
    )

    /**
     * Each emitted value is a callback to run against an Activity, or null, as produced by the
     * provider's activity plugin.
     */
    val activityRequest: SharedFlow<((Activity) -> Unit)?> = playerPluginProvider.activityPlugin.activityRequest

    private val privateDataMaskingPlugin: PrivateDataMaskingPlugin = playerPluginProvider.privateDataMaskingPlugin

    override val plugins: List<Plugin> = playerPluginProvider.plugins

    private fun toggleScreenSharing(enable: Boolean) {
        piiMaskingController.setScreenShareEnabled(enabled = enable)
    }

    /**
     * subscribes to pii masking state
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Collection runs in viewModelScope, so it ends when the view model is cleared. Each
        // boolean from the state flow enables masking when true and disables it when false.
        viewModelScope.launch {
            piiMaskingStatusEmitter.privateDataMaskingEnabledStateFlow.collect {
                if (it) {
                    enableMasking()
                } else {
                    disableMasking()
                }
            }
        }
    }

    internal fun enableMasking() {
        privateDataMaskingPlugin.enable()
    }

    internal fun disableMasking() {
        privateDataMaskingPlugin.disable()
    }

    fun onContentChanged() {
        piiMaskingController.contentChanged()
    }

    /**
     * Used for firing render end signal to Player
     */
    fun renderCompleted() {
        // Tells the provider's metrics plugin that rendering has ended.
        playerPluginProvider.metricsPlugin.renderEnd()
    }

    /**
     * Reports a Done state with the fixed outcome backBeforeTopic and no params; unlike
     * handleDoneState it does not pop the back stack or reset retries.
     */
    fun emitBackState() {
        playerTopicStatusEmitter.emitPlayerState(
            PlayerState.Done(
                outcome = PREVIOUS_TOPIC_REQUEST,
                navigateToTto = playerTopic.navigateToTTO
            )
        )
    }

    fun handleDoneState(outcome: String?, param: Map<String, Any>?) {
        // A null outcome emits nothing, yet the retry counter is still reset and the back stack is
        // still popped.
        outcome?.let {
            playerTopicStatusEmitter.emitPlayerState(
                PlayerState.Done(
                    outcome = outcome,
                    param = param,
                    navigateToTto = playerTopic.navigateToTTO
                )
            )
        }
        retryCount = RETRY_COUNT
        navController.popBackStack()
    }

    /**
     * Errors remaining before one is reported. With RETRY_COUNT 1, the first counted error only
     * lowers it to 0; the second emits Error, pops, and lowers it to -1; every later one also
     * emits and pops until handleDoneState resets it.
     */
    private var retryCount = RETRY_COUNT

    fun handleErrorState(exception: Exception) {
        // Exceptions whose message equals NO_INTERNET_ERROR_MESSAGE are ignored entirely and use
        // up no retries.
        if (exception.message != NO_INTERNET_ERROR_MESSAGE) {
            if (retryCount <= 0) {
                playerTopicStatusEmitter.emitPlayerState(
                    PlayerState.Error(
                        exception = exception,
                        navigateToTto = playerTopic.navigateToTTO
                    )
                )
                navController.popBackStack()
            }
            retryCount--
        }
    }

    companion object {
        const val NO_INTERNET_ERROR_MESSAGE = "No internet available"
        private const val PREVIOUS_TOPIC_REQUEST = "backBeforeTopic"
        private const val RETRY_COUNT = 1
    }
}
