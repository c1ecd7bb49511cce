/*
 * Holds a participant's contact, product and browser details as mutable strings that default to
 * empty, and its companion builds an instance with all six fields set to fixed values.
 */
package com.intuit.smartlook.data.parameters.createcallback

data class ParticipantParameter(
    var browser: String = "",
    var email: String = "",
    var fName: String = "",
    var lName: String = "",
    var prodInfo: String = "",
    var telephone: String = ""
) {
    companion object {

        /**
         * Each call makes a new instance, so a caller can change one without affecting others.
         */
        fun createTestParticipant(): ParticipantParameter {
            val participant = ParticipantParameter()
            participant.fName = "Jane"
            participant.lName = "Doe"
            participant.telephone = "555-010-0199"
            participant.email = "jane.doe@mail.example"
            participant.prodInfo = "Participants product information"
            participant.browser = "Mozilla"
            return participant
        }
    }
}
