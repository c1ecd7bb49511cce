package com.intuit.triton.player

import com.intuit.player.android.lifecycle.ManagedPlayerState

import kotlinx.coroutines.flow.StateFlow

/**
 * Interface responsible for generating Android asset
 */
internal interface IAssetGenerator {
    /**
     * Entry point for asset generator
     * @param frf: JSON representation of Flow
     * @param eventId: item specific event ID
     * @param transactionId: transaction ID/session ID for overall interaction in the library
     * @param isLastItem: Indicates whether given item is last item in list
     * @param callback: provides callback to be invoked with state of Player
     */
    fun generate(frf: String, eventId: String, transactionId: String, isLastItem: StateFlow<Boolean>, callback: (ManagedPlayerState) -> Unit)

    /**
     * Returns false when the underlying player throws during release.
     */
    fun release(): Boolean
}
