/*
 * Names an optional Provider for each of the audio, video and cobrowse channels.
 */
package com.intuit.smartlook.data.remote.dto.getconversation

data class SubChannels(
    val audio: Provider?,
    val video: Provider?,
    val cobrowse: Provider?
)
