/*
 * Immutable record of auto-join identifiers (agent, meeting and screenshare conversations,
 * screenshare provider, session code, video provider) plus a timestamp. Its Builder produces one
 * by laying its own non-null values over an optional base record, field by field.
 */
package com.intuit.smartlook.foundation.model

data class AutoJoinData(
    val agentId: String? = null,
    val meetingConversationId: String? = null,
    val screenshareConversationId: String? = null,
    val screenshareProvider: String? = null,
    val screenshareSessionCode: String? = null,
    val screenshareVideoProvider: String? = null,
    val timestamp: Long = 0
) {

    /**
     * Values come only through constructor arguments. autoJoinData acts as the base record, and
     * each other field that is null falls back to it.
     */
    data class Builder(
        private var agentId: String? = null,
        private var meetingConversationId: String? = null,
        private var autoJoinData: AutoJoinData? = null,
        private var screenshareConversationId: String? = null,
        private var screenshareProvider: String? = null,
        private var screenshareSessionCode: String? = null,
        private var screenshareVideoProvider: String? = null,
        private var timestamp: Long? = null
    ) {

        fun build(): AutoJoinData {

            // The builder's value wins when non-null. For example, agentId null with a base
            // agentId "a1" yields "a1"; with no base it stays null.
            val agentId: String? = this.agentId ?: autoJoinData?.agentId
            val meetingConversationId = this.meetingConversationId ?: autoJoinData?.meetingConversationId
            val screenshareConversationId = this.screenshareConversationId ?: autoJoinData?.screenshareConversationId
            val screenshareProvider = this.screenshareProvider ?: autoJoinData?.screenshareProvider
            val screenshareSessionCode = this.screenshareSessionCode ?: autoJoinData?.screenshareSessionCode
            val screenshareVideoProvider = this.screenshareVideoProvider ?: autoJoinData?.screenshareVideoProvider
            // Nullable here so an unset value can be told apart. Any base record supplies its
            // timestamp, even 0; with no base, 0L is used.
            val timestamp = this.timestamp ?: autoJoinData?.timestamp ?: 0L

            return AutoJoinData (
                agentId,
                meetingConversationId,
                screenshareConversationId,
                screenshareProvider,
                screenshareSessionCode,
                screenshareVideoProvider,
                timestamp
            )
        }
    }
}
