/*
 * Holds five media endpoint URLs for a meeting session, with an all-empty placeholder for when
 * they are absent.
 */
package com.intuit.smartlook.domain.model.joinmeeting

data class MediaPlacementModel(
    val audioFallbackUrl: String,
    val audioHostUrl: String,
    val signalingUrl: String,
    val turnControlUrl: String,
    val eventIngestionUrl: String
) {
    companion object {
        /**
         * This is a getter, so each access builds a new instance; because the class is a data
         * class, any two of these instances still compare equal.
         */
        val emptyObject
            get() = MediaPlacementModel(
                audioFallbackUrl = "",
                audioHostUrl = "",
                signalingUrl = "",
                turnControlUrl = "",
                eventIngestionUrl = ""
            )
    }
}
