/*
 * Exposes the current supported topics, tagged with a view model TYPE, together with calls that
 * override topics from one string or clear the overrides.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

import com.intuit.turbotaxuniversal.developeroptions.viewmodel.DeveloperOptionsViewModel

import kotlin.Pair

interface PlayerInterface {
    val currentSupportedTopics: Pair<DeveloperOptionsViewModel.TYPE, String>

    fun overridePlayerTopics(topics: String)

    fun clearPlayerOverrides()

    val frf: String

    val frfSource: String
}
