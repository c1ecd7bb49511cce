package com.intuit.triton.player

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.lifecycle.ManagedPlayerState
import com.intuit.player.jvm.core.player.state.ErrorState
import com.intuit.player.jvm.core.player.state.InProgressState
import com.intuit.player.jvm.core.plugins.findPlugin
import com.intuit.triton.player.data.ExternalDataProviderPlugin
import com.intuit.triton.player.events.ActionDelegatePlugin
import com.intuit.triton.player.events.TritonPlayerAssetEventKeys
import com.intuit.triton.player.events.TritonPlayerAssetEventPlugin
import com.intuit.triton.utilities.WidgetLogger

import kotlinx.coroutines.flow.StateFlow

/**
 * Asset generator responsible for distributing FRF to player and generating asset using provided callback
 */
internal class AssetGenerator(
    private val player: AndroidPlayer,
    private val logger: WidgetLogger) : IAssetGenerator {
    /**
     * Held for one generate call only; every path that invokes it clears it afterwards, so a later
     * update or error cannot reach a finished request.
     */
    private var callback: ((ManagedPlayerState) -> Unit)? = null
    /**
     * Passed to the ExternalDataProviderPlugin each time the player enters InProgressState; null
     * until the first generate call.
     */
    private var isLastItem: StateFlow<Boolean>? = null
    private var eventId: String = ""
    private var transactionId: String = ""

    /**
     * Hooks are registered once per player, so one AssetGenerator serves all generate calls on
     * that player, and state from the most recent call wins.
     */
    init {
        // Only the first update after generate is delivered; later updates find the callback
        // already cleared.
        player.onUpdate { asset, animateTransition ->
            callback?.invoke(ManagedPlayerState.Running(asset, animateTransition))
            callback = null
        }
        player.hooks.state.tap {
            when (it) {
                is ErrorState -> {
                    // The unchecked cast throws if the player reports an error that is not an
                    // Exception.
                    callback?.invoke(ManagedPlayerState.Error(it.error as Exception))
                    reportError("flow id : ${it.flow.id} Error : ${it.error.message}", "FRF_CONVERSION_ERROR")
                    callback = null
                }
                is InProgressState -> {
                    // Each plugin is optional; a missing one is skipped by the safe calls below.
                    val tritonPlayerAssetEventPlugin = player.findPlugin<TritonPlayerAssetEventPlugin>()
                    val actionDelegatePlugin = player.findPlugin<ActionDelegatePlugin>()
                    val externalDataProviderPlugin = player.findPlugin<ExternalDataProviderPlugin>()
                    //pass the eventId and TxnId to plugins to report events
                    val bundle = mutableMapOf(TritonPlayerAssetEventKeys.eventId.name to this@AssetGenerator.eventId,
                        TritonPlayerAssetEventKeys.txnId.name to this@AssetGenerator.transactionId)
                    // The same mutable map instance is handed to both plugins.
                    tritonPlayerAssetEventPlugin?.setAdditionalInfo(bundle)
                    actionDelegatePlugin?.setAdditionalInfo(bundle)
                    externalDataProviderPlugin?.setIsLastItemState(this@AssetGenerator.isLastItem)
                }
            }
        }
    }

    /**
     * Entry point for asset generator
     * @param frf: JSON representation of Flow as string
     * @param callback: provides callback to be invoked with state of Player
     */
    override fun generate(frf: String, eventId: String, transactionId: String, isLastItem: StateFlow<Boolean>, callback: (ManagedPlayerState) -> Unit) {
        // All request state is stored before start, because the player hooks read these fields
        // while the flow runs.
        this.callback = callback
        this.eventId = eventId
        this.transactionId = transactionId
        this.isLastItem = isLastItem
        try {
            //start player; the completion callback resolves a request that no hook has resolved
            player.start(frf) {
                // A successful start normally reports nothing here; the onUpdate hook delivers the
                // Running state instead.
                if (it.isFailure) {
                    reportError(it.toString(), "FRF_CONVERSION_ERROR", eventId)
                    // Calls the field, so a request a hook already resolved is not resolved twice.
                    this.callback?.invoke(ManagedPlayerState.Error(Exception(it.exceptionOrNull())))
                    this.callback = null
                } else {
                    // A flow that ended without any update still resolves the request.
                    this.callback?.invoke(ManagedPlayerState.Error(Exception("Flow ended without a view update")))
                    this.callback = null
                }
            }
        } catch (exception: Exception) {
            // Covers start throwing synchronously instead of reporting a failed result.
            reportError(exception.message?: UNKNOWN_ERROR, "FRF_CONVERSION_ERROR", eventId)
            callback.invoke(ManagedPlayerState.Error(exception))
            this.callback = null
        }
    }

    /**
     * Returns false when the player throws while releasing; the callback is cleared only on that
     * failure path.
     */
    override fun release(): Boolean {
        return try {
            player.release()
            true
        } catch (exception: Exception) {
            reportError(exception.message?: UNKNOWN_ERROR, "PLAYER_RELEASE_ERROR")
            callback = null
            false
        }
    }

    /**
     * Blank eventId when the caller has none, as for hook-reported errors.
     */
    private fun reportError(message: String, errorType: String, eventId: String = "") {
        try {
            logger.logFlowEvent(
                LogLevelType.error,
                errorType,
                null,
                null,
                null,
                null,
                null,
                message,
                mutableMapOf("eventId" to eventId)
            )
        } catch (exception: Exception) {
            // logging failures are ignored
        }
    }

    companion object {
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
    }

}
