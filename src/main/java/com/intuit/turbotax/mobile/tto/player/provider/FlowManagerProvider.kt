/*
 * Builds an InterviewFlowManager for a player topic and keeps the latest FRF status, current FRF
 * and its source for other readers. The manager gets a player service from the topic's base URL
 * and headers, and a locale looked up lazily from the global experience provider on each use. It
 * also gets a callback that writes each reported FrfStatus back into frfStatus. Nothing in this
 * class assigns currentFrf or currentFrfSource; they are only held here.
 */
package com.intuit.turbotax.mobile.tto.player.provider

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.player.jvm.core.managed.AsyncIterator
import com.intuit.player.jvm.core.player.state.CompletedState
import com.intuit.turbotax.mobile.tto.player.PlayerFrfRepositoryInterface
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.interviewFlowManager.FrfStatus
import com.intuit.turbotax.platform.interviewFlowManager.InterviewFlowManager
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.network.common.RequestHeadersProvider
import com.intuit.turbotax.platform.network.service.ttoPlayerService
import com.intuit.turbotax.platform.player.provider.FlowManagerProviderInterface

import javax.inject.Provider

class FlowManagerProvider(
    private val serviceFactory: ServiceFactory,
    private val context: Context,
    private val sandbox: ISandbox,
    private val loggingDelegate: ILoggingDelegate,
    private val globalExperience: Provider<GlobalExperienceInterface>
) : FlowManagerProviderInterface, PlayerFrfRepositoryInterface {
    override var frfStatus: FrfStatus? = null
        set(value) {
            field = value
        }
    override var currentFrf: String? = null
        set(value) {
            field = value
        }
    override var currentFrfSource: String? = null
        set(value) {
            field = value
        }
    override fun getFlowManagerForTopic(topic: PlayerTopic): AsyncIterator<String, CompletedState> {
        // Throws ClassCastException for any topic that is not a TtoPlayerTopic.
        val ttoTopic = topic as PlayerTopic.TtoPlayerTopic
        // A new manager and service are built on every call, but frfStatus is shared by all of
        // them, so the last manager to report wins.
        return InterviewFlowManager(
            playerService = serviceFactory.ttoPlayerService(
                ttoTopic.baseUrl,
                context,
                object : RequestHeadersProvider {
                    override val headers: Map<String, String> get() = ttoTopic.headers
                },
                sandbox
            ),
            topic = ttoTopic,
            locale = Provider { globalExperience.get().locale},
            loggingDelegate = loggingDelegate,
            onFrfUpdated = { frfStatus: FrfStatus -> this.frfStatus = frfStatus }
        )
    }
}
