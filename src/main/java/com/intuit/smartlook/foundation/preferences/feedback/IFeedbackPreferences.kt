/*
 * Contract for suspending storage of a single nullable conversation id, reached through a Context.
 */
package com.intuit.smartlook.foundation.preferences.feedback

import android.content.Context

interface IFeedbackPreferences {
    suspend fun setConversationIdForFeedbackShown(context: Context, id: String?)
    suspend fun getConversationIdForFeedbackShown(context: Context): String?
}
