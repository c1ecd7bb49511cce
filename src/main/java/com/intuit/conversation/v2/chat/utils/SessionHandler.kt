/*
 * Tracks a user session id in the default shared preferences and starts a new random id when the
 * time since the last recorded interaction exceeds a stored inactivity duration.
 * initSessionHandler must run first, because until it sets the preferences nothing is persisted
 * and every read falls back to a default. Each getSessionId call records the current time as the
 * last interaction, so regular calls keep the session alive. A flag set by the enable and disable
 * methods can block new sessions, and init turns it back on.
 */
package com.intuit.conversation.v2.chat.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.core.common.CFPreference
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.log.CFSplunkLogger
import com.intuit.conversation.v2.sdk.ConversationFramework
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal object SessionHandler {

    private val DEFAULT_SESSION_DURATION_SECONDS: Long = TimeUnit.MINUTES.toSeconds(30)

    private var sharedPreferences: SharedPreferences? = null
    private var splunkLogger: CFSplunkLogger? = null
    private var shouldUpdateSessionId = true

    fun getSessionId(): String {
        // Without preferences or a stored value, this falls back to 1800 seconds.
        val sessionDurationTimeKey: Long = sharedPreferences?.getLong(
            CFPreference.SESSION_DURATION_TIME.key,
            DEFAULT_SESSION_DURATION_SECONDS
        ) ?: DEFAULT_SESSION_DURATION_SECONDS

        val lastInteractionTimestamp: Long = sharedPreferences?.getLong(
            CFPreference.LAST_INTERACTION_TIME.key, 0
        ) ?: 0

        Timber.i("lastInteractionTimestamp '$lastInteractionTimestamp'.")

        // The new time is saved before the check, but the check uses the value read above, so it
        // measures the gap since the previous call.
        sharedPreferences
            ?.edit()
            ?.putLong(CFPreference.LAST_INTERACTION_TIME.key, Timestamp.now().seconds)
            ?.apply()

        val sessionId: String
        // Example: the last interaction was at 1000 s, it is now 2900 s and the duration is 1800
        // s. The gap of 1900 exceeds 1800, so a new id is issued. At 2800 s the gap equals 1800,
        // which is not greater, so the old id is kept.
        if (isSessionExpired(
                lastInteractionTime = lastInteractionTimestamp,
                sessionDurationTime = sessionDurationTimeKey
            ) && shouldUpdateSessionId
        ) {
            sessionId = UUID.randomUUID().toString()
            sharedPreferences
                ?.edit()
                ?.putString(CFPreference.SESSION_ID.key, sessionId)
                ?.apply()

            splunkLogger?.i("Session started: $sessionId")
            Timber.i("User session has expired. New session id '$sessionId'.")
            Analytics.sendEvent(
                Property.Object.SESSION,
                Property.Action.STARTED,
                Property.Screen.NONE
            )
        } else {
            // If no id is stored, or the preferences are unset, a new random id is returned but
            // not saved, so it changes on every call.
            val tempSessionId = UUID.randomUUID().toString()
            sessionId = sharedPreferences
                ?.getString(CFPreference.SESSION_ID.key, tempSessionId)
                ?: tempSessionId

            Timber.i("User session exists. Session id '$sessionId'.")
        }

        return sessionId
    }

    private fun isSessionExpired(lastInteractionTime: Long, sessionDurationTime: Long): Boolean {
        return Timestamp.now().seconds - lastInteractionTime > sessionDurationTime
    }

    fun updateSessionDurationTime(sessionInactivityDurationSeconds: Long) {
        sharedPreferences
            ?.edit()
            ?.putLong(
                CFPreference.SESSION_DURATION_TIME.key,
                sessionInactivityDurationSeconds
            )
            ?.apply()
    }

    fun initSessionHandler(context: Context, config: ConversationFramework.Config?) {
        // This resets the flag on each init, so an earlier disable does not carry over.
        SessionHandler.enableGeneratingNewSessionId()
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        splunkLogger = if (config != null) {
            CFSplunkLogger.getInstance(context, config)
        } else {
            null
        }

        val cachedDurationSeconds: Long = sharedPreferences?.getLong(
            CFPreference.SESSION_DURATION_TIME.key,
            0
        ) ?: 0

        /*
            If no session duration has been stored yet it reads as zero. In this case record
            the current time as the last interaction and use the default duration.
        */
        val sessionDurationTime = sharedPreferences?.getLong(
            CFPreference.SESSION_DURATION_TIME.key, 0
        ) ?: 0

        // If the stored duration is missing or not positive, the last interaction is set to now
        // and the default duration is saved, so the next getSessionId does not see an expired
        // session.
        if (sessionDurationTime <= 0 || cachedDurationSeconds <= 0) {
            sharedPreferences
                ?.edit()
                ?.putLong(CFPreference.LAST_INTERACTION_TIME.key, Timestamp.now().seconds)
                ?.apply()

            sharedPreferences
                ?.edit()
                ?.putLong(CFPreference.SESSION_DURATION_TIME.key, DEFAULT_SESSION_DURATION_SECONDS)
                ?.apply()
        }
    }

    fun disableGeneratingNewSessionId() {
        shouldUpdateSessionId = false
    }

    fun enableGeneratingNewSessionId() {
        shouldUpdateSessionId = true
    }
}
