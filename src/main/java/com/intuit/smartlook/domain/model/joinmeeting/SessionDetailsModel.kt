/*
 * Session details for joining a meeting, with an empty placeholder instance.
 */
package com.intuit.smartlook.domain.model.joinmeeting

data class SessionDetailsModel(
    val externalMeetingId: String,
    val mediaPlacement: MediaPlacementModel,
    val mediaRegion: String,
    val meetingId: String
) {
    companion object {
        /**
         * A getter, so each access builds a new instance.
         */
        val emptyObject: SessionDetailsModel
            get() = SessionDetailsModel("", MediaPlacementModel.emptyObject, "", "")
    }
}
