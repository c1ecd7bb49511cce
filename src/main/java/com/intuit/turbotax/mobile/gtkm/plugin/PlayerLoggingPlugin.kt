/*
 * Forwards the Player's log calls to an ILoggingDelegate, tagging each entry with the id of the
 * in-progress flow and the id of the view's initial view. Apply taps the view controller and view
 * hooks so that each view update refreshes these two ids, which every later log call reads. Until
 * a view arrives, both ids are logged as null.
 */
package com.intuit.turbotax.mobile.gtkm.plugin

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.player.state.getInProgressState
import com.intuit.player.jvm.core.plugins.LoggerPlugin
import com.intuit.player.jvm.core.plugins.PlayerPlugin
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class PlayerLoggingPlugin(private val loggingDelegate: ILoggingDelegate): LoggerPlugin,
    PlayerPlugin {

    /**
     * Set only in apply, so reading it before apply runs throws.
     */
    @Contextual
    private lateinit var player: Player
    private var flowId: String? = null
    private var viewId: String? = null

    override fun apply(player: Player) {
        this.player = player
        player.hooks.viewController.tap { viewController ->
            viewController?.hooks?.view?.tap {
                // on view tap, get and save in-progress flow and initial view
                flowId = getInProgressState(player)?.flow?.id
                // Null when the node or its "initialView" object or "id" is missing.
                viewId = it?.node?.getObject("initialView")?.getString("id")
            }
        }
    }

    override fun debug(vararg args: Any) {
        loggingDelegate.log(
            LogLevelType.debug,
            logMessage(args = args),
            mapOf(KEY_PLAYER_FLOW_ID to flowId, KEY_PLAYER_VIEW_ID to viewId)
        )
    }

    override fun error(vararg args: Any) {
        loggingDelegate.log(
            LogLevelType.error,
            logMessage(args = args),
            mapOf(KEY_PLAYER_FLOW_ID to flowId, KEY_PLAYER_VIEW_ID to viewId)
        )
    }

    override fun info(vararg args: Any) {
        loggingDelegate.log(
            LogLevelType.info,
            logMessage(args = args),
            mapOf(KEY_PLAYER_FLOW_ID to flowId, KEY_PLAYER_VIEW_ID to viewId)
        )
    }

    override fun trace(vararg args: Any) {
        // Trace has no level of its own and is logged as info.
        info(args = args)
    }

    override fun warn(vararg args: Any) {
        loggingDelegate.log(
            LogLevelType.warn,
            logMessage(args = args),
            mapOf(KEY_PLAYER_FLOW_ID to flowId, KEY_PLAYER_VIEW_ID to viewId)
        )
    }

    /**
     * Picks the first Throwable among the arguments, or null when there is none.
     */
    private fun throwable(args: Array<out Any?>): Throwable? {
        return args.filterIsInstance<Throwable>().firstOrNull()
    }

    private fun logMessage(args: Array<out Any?>): String {
        var logMessage: String? = args.filterIsInstance<String>().firstOrNull()

        // With no String argument, the Map arguments are joined as a list: (42, mapOf("a" to 1))
        // gives "[{a=1}]", and no maps gives "[]".
        if(logMessage == null) {
            logMessage = args.filterIsInstance<Map<*, *>>().toString()
        }
        return logMessage
    }

    companion object {
        private const val KEY_PLAYER_FLOW_ID = "flowId"
        private const val KEY_PLAYER_VIEW_ID = "viewId"
    }

}
