package com.intuit.smartlook.foundation.preferences.autoJoin

import android.content.Context
import com.intuit.smartlook.foundation.model.AutoJoinData

/**
 * All members suspend, so they must be called from a coroutine.
 */
interface IAutoJoinPreferences {
    suspend fun isAutoRejoinMeetingEnabled(context: Context?): Boolean
    suspend fun setAutoRejoinMeetingEnabled(context: Context, flag: Boolean)

    suspend fun isAutoRejoinScreenshareEnabled(context: Context?): Boolean
    suspend fun setAutoRejoinScreenshareEnabled(context: Context, flag: Boolean)

    suspend fun getAutoRejoinDataCacheExpiryTime(context: Context?): Long
    suspend fun setAutoRejoinDataCacheExpiryTime(context: Context, expiryTime: Long)

    /**
     * Data is stored per auth id, so one id never reads another's data.
     */
    suspend fun getDataForAutoRejoin(context: Context, authId: String): AutoJoinData? // returns the stored auto join data for the given auth id
    suspend fun setDataForAutoRejoin(
        context: Context,
        authId: String,
        autoJoinData: AutoJoinData?
    ) // stores the auto join data for the given auth id

    /**
     * Clears the stored auto-rejoin data.
     */
    suspend fun resetDataForAutoRejoin(context: Context)
}
