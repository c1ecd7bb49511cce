/*
 * Contract to store and read the VoIP incoming-call setting; the read accepts a null context.
 */
package com.intuit.smartlook.foundation.preferences.callflow

import android.content.Context

interface IVoipCallPreferences {
    suspend fun setVoipIncomingCallEnabled(context: Context, flag: Boolean)
    suspend fun isVoipIncomeCallCallEnabled(context: Context?): Boolean
}
