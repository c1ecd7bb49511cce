/*
 * Builds PlayerStateViewModel through Dagger assisted injection. A caller gets this factory from
 * Factory.create by passing the application, topic and NavController, while Dagger supplies the
 * masking controller, both status emitters, the repository and the plugin provider factory. When
 * the view model provider calls create, the repository is asked for the topic's flow manager and
 * everything is passed into a new view model.
 */
package com.intuit.turbotax.platform.player.fragment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.intuit.turbotax.platform.common.pii.PIIMaskingControllerInterface
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.player.provider.PlayerPluginProvider
import com.intuit.turbotax.platform.player.repository.PiiMaskingStatusEmitterInterface
import com.intuit.turbotax.platform.player.repository.PlayerRepository
import com.intuit.turbotax.platform.player.repository.PlayerTopicStatusEmitterInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PlayerStateViewModelFactory @AssistedInject constructor(
    @Assisted private val application: Application,
    @Assisted private val playerTopic: PlayerTopic.TtoPlayerTopic,
    @Assisted private val navController: NavController,
    private val piiMaskingControllerInterface: PIIMaskingControllerInterface,
    private val playerTopicStatusEmitter: PlayerTopicStatusEmitterInterface,
    private val piiMaskingStatusEmitter: PiiMaskingStatusEmitterInterface,
    private val playerRepository: PlayerRepository,
    private val playerPluginProviderFactory: PlayerPluginProvider.Factory
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact PlayerStateViewModel class is accepted; any other class, including a
        // subclass or superclass, raises IllegalArgumentException.
        if (modelClass != PlayerStateViewModel::class.java) {
            throw IllegalArgumentException("This type of view model is not provided")
        }

        // The flow manager is fetched from the repository on each create call. The unchecked cast
        // to T holds because modelClass was just checked to equal this class.
        return PlayerStateViewModel(
            application = application,
            flows = playerRepository.getFlowManagerForTopic(playerTopic),
            playerTopic = playerTopic,
            navController = navController,
            piiMaskingController = piiMaskingControllerInterface,
            playerTopicStatusEmitter = playerTopicStatusEmitter,
            piiMaskingStatusEmitter = piiMaskingStatusEmitter,
            playerPluginProviderFactory = playerPluginProviderFactory
        ) as T
    }

    @AssistedFactory
    interface Factory {
        fun create(
            application: Application,
            playerTopic: PlayerTopic.TtoPlayerTopic,
            navController: NavController
        ): PlayerStateViewModelFactory
    }
}
