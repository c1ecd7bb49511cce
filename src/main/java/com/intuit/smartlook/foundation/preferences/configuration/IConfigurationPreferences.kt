/*
 * Contract for suspending storage of customer auth ids, addressed by a key suffix.
 */
package com.intuit.smartlook.foundation.preferences.configuration

import android.content.Context

interface IConfigurationPreferences {
    suspend fun setCustomerAuthId(context: Context, authId: String, key: String)
    suspend fun getCustomerAuthId(context: Context, key: String): String?
}
