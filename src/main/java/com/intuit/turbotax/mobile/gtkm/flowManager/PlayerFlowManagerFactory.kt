/*
 * Builds the flow manager for a PlayerTopic, passing it the injected configuration, service
 * factory, logger and locale provider.
 */
package com.intuit.turbotax.mobile.gtkm.flowManager

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.gtkm.service.PlayerServiceFactoryInterface
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.player.PlayerFlowManagerConfigInterface
import javax.inject.Inject
import javax.inject.Provider

class PlayerFlowManagerFactory @Inject constructor(
    private val configuration: PlayerFlowManagerConfigInterface,
    private val playerServiceFactory: PlayerServiceFactoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val globalExperience: Provider<GlobalExperienceInterface>,
) :
    PlayerFlowManagerFactoryInterface {

    /**
     * Only Gtkm is supported; any other topic throws IllegalStateException with no message. The
     * cast to E is unchecked, so if a caller asks for a different type, the ClassCastException
     * appears where the result is used.
     */
    @Suppress("UNCHECKED_CAST", "ReturnCount")
    override fun <E> create(topic: PlayerTopic): E {
        // Each call builds a new GtkmFlowManager, so its state flow and cursorOverride are not
        // shared between callers.
        return when (topic) {
            is PlayerTopic.Gtkm -> GtkmFlowManager(
                playerServiceFactory, configuration, loggingDelegate, globalExperience
            ) as E
            else -> throw IllegalStateException()
        }
    }
}
