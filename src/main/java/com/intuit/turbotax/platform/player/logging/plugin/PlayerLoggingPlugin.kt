/*
 * Forwards the Player logger's debug, info, warn and error calls to the logging delegate, all as
 * "player_trace" events. Trace calls are dropped. On apply, the plugin taps the view controller
 * hook and then each controller's view hook. Each time a view fires, it stores the in-progress
 * flow id and the view id. Every later log entry carries those stored ids, so entries logged
 * before any view has appeared carry null ids.
 */
package com.intuit.turbotax.platform.player.logging.plugin

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.player.state.getInProgressState
import com.intuit.player.jvm.core.plugins.LoggerPlugin
import com.intuit.player.jvm.core.plugins.PlayerPlugin
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Player plugin for logging [LoggerPlugin] with the [ILoggingDelegate]
 */
@Serializable
class PlayerLoggingPlugin(
    private val component: String,
    private val loggingDelegate: ILoggingDelegate
) : LoggerPlugin,
    PlayerPlugin {

    /**
     * Assigned only in apply; as a lateinit, reading it before apply throws.
     */
    @Contextual
    private lateinit var player: Player
    private var flowId: String? = null
    private var viewId: String? = null

    companion object {
        /**
         * Every level logs under this one event name, so only the level and the map tell entries
         * apart.
         */
        private const val LOG_EVENT_PLAYER_TRACE = "player_trace"
        private const val LOG_KEY_PLAYER_FLOW_ID = "playerFlowId"
        private const val LOG_KEY_PLAYER_VIEW_ID = "playerViewId"
        private const val LOG_KEY_EXTRA_MESSAGE = "extraMessage"
    }

    override fun apply(player: Player) {
        this.player = player

        // Track the current flow and view ids so each log entry can carry them
        player.hooks.viewController.tap { vc ->
            vc?.hooks?.view?.tap {
                // Any missing link in the safe-call chain leaves the id null rather than failing,
                // and replaces any earlier value.
                this.flowId = getInProgressState(player)?.flow?.id
                this.viewId = it?.node?.getObject("initialView")?.getString("id")
            }
        }
    }

    override fun trace(vararg args: Any) {
        // No need to log trace
    }

    override fun debug(vararg args: Any) {
        loggingDelegate.log(
            LogLevelType.debug,
            LOG_EVENT_PLAYER_TRACE,
            mapOf(
                LOG_KEY_PLAYER_FLOW_ID to flowId,
                LOG_KEY_PLAYER_VIEW_ID to viewId,
                LOG_KEY_EXTRA_MESSAGE to args.logMessage()
            )
        )
    }

    /**
     * Unlike the other levels, error entries also tag a "failure" status.
     */
    override fun error(vararg args: Any) {
        loggingDelegate.log(
            LogLevelType.error,
            LOG_EVENT_PLAYER_TRACE,
            mapOf(
                "status" to "failure",
                LOG_KEY_PLAYER_FLOW_ID to this.flowId,
                LOG_KEY_PLAYER_VIEW_ID to this.viewId,
                LOG_KEY_EXTRA_MESSAGE to args.logMessage()
            )
        )
    }

    override fun info(vararg args: Any) {
        loggingDelegate.log(
            LogLevelType.info,
            LOG_EVENT_PLAYER_TRACE,
            mapOf(
                LOG_KEY_PLAYER_FLOW_ID to flowId,
                LOG_KEY_PLAYER_VIEW_ID to viewId,
                LOG_KEY_EXTRA_MESSAGE to args.logMessage()
            )
        )
    }

    override fun warn(vararg args: Any) {
        loggingDelegate.log(
            LogLevelType.warn,
            LOG_EVENT_PLAYER_TRACE,
            mapOf(
                LOG_KEY_PLAYER_FLOW_ID to flowId,
                LOG_KEY_PLAYER_VIEW_ID to viewId,
                LOG_KEY_EXTRA_MESSAGE to args.logMessage()
            )
        )
    }

    private fun Array<out Any>.throwable(): Throwable? = this.filterIsInstance<Throwable>().firstOrNull()

    /**
     * The first String argument wins; otherwise all Map arguments are rendered as a list. For
     * example, ("a", mapOf("k" to 1)) gives "a", (mapOf("k" to 1)) gives "[{k=1}]", and (42) gives
     * "[]".
     */
    private fun Array<out Any>.logMessage(): String = this.filterIsInstance<String>().firstOrNull()
        ?: this.filterIsInstance<Map<String, Any>>().toString()
}
