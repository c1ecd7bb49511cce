/*
 * Contract for writing a single key/value preference to a remote service.
 */
package com.intuit.turbotax.platform.network.service.preference

import com.intuit.turbotax.platform.common.Result

interface PreferenceServiceInterface {
    suspend fun  setPreference(key:String, value: String) : Result<Pair<String, String>>
}
