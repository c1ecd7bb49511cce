/*
 * Read-only chat action button settings, plus loadConfig, which fills them from bundled and remote
 * sources.
 */
package com.intuit.chatactionbutton.configuration.remote

interface IChatActionRemoteConfiguration {

    val maxFileLimit: Int

    val isImageCaptureLibraryFlowEnabled: Boolean

    val imageCaptureType: Int

    val uploadingMessageExpiryTimeInMs: Long

    val icePublishDelayDuration: Int

    val isWelcomeScreenFeatureEnabled: Boolean

    fun loadConfig()
}
