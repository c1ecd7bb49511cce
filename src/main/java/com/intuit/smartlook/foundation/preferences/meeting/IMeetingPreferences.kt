package com.intuit.smartlook.foundation.preferences.meeting

import android.content.Context
import com.intuit.smartlook.foundation.model.MeetingPreferenceData

/**
 * Reads and writes one user's meeting settings on the device, keyed by auth id.
 */
interface IMeetingPreferences {
    /**
     * Save the meeting preference data on user's device
     *
     * @param context                    required for data storage
     * @param authID                     auth id for the user
     * @param payload                    payload that has to be saved
     */
    suspend fun saveMeetingPreferencesData(context: Context,
                                        authID: String,
                                        payload: MeetingPreferenceData)

    /**
     * Get the meeting preference data from the user's device
     *
     * @param context  required for data storage
     * @param authID   auth id for the user
     */
    suspend fun getMeetingPreferencesData(context: Context,
                                   authID: String): MeetingPreferenceData

    /**
     * Saves whether the meeting preview is on for the given auth id.
     */
    suspend fun saveMeetingPreviewStatus(context: Context, authID: String, status: Boolean)
    /**
     * Returns true when nothing is stored for the given auth id.
     */
    suspend fun getMeetingPreviewStatus(context: Context, authID: String): Boolean
}
