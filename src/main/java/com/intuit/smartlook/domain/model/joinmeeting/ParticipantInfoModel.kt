/*
 * Holds a meeting participant's external user id, attendee id and join token as non-null strings.
 */
package com.intuit.smartlook.domain.model.joinmeeting

data class ParticipantInfoModel(
    val externalUserId: String,
    val attendeeId: String,
    val joinToken: String
) {
    companion object {
        /**
         * Each read returns a new instance with every field empty, which the join-meeting mapper
         * uses when participant data is missing.
         */
        val emptyObject
            get() = ParticipantInfoModel(
                externalUserId = "",
                attendeeId = "",
                joinToken = ""
            )
    }
}
