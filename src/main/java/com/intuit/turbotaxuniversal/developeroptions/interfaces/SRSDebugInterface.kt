/*
 * Declares session and SRS configuration hooks. Session parameters are updated one at a time or
 * reset together. The alias, version and swimlane lookups narrow step by step: versions take an
 * alias, and swimlanes take both an alias and a version.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

import android.content.Context

import com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel

interface SRSDebugInterface {
    val isSRSHostValid: Boolean

    fun updateSessionInfo(parameter: DeveloperOptionsViewModel.SessionParameter, value: String)

    fun resetSessionInfo()

    val isOverrideCaasSrsSettings: Boolean

    /**
     * The callback's parameter is Unit, so callers pass a lambda that ignores its argument.
     */
    fun fetchSRSJson(value: String, context: Context, function: (Unit) -> Unit)

    fun getSRSAliases(): List<String> // srs aliases

    fun getSRSVersions(currentAlias: String): List<String> // srs versions for the alias

    fun getSRSSwimlanes(
        currentAlias: String,
        currentVersion: String
    ): List<String>

    // Get SRS Json
    val srsJson: String?

    //Load the SRS Json
    fun loadSRSJson(srsJson: String)
}
