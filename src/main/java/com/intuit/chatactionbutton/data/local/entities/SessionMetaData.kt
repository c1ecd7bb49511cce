package com.intuit.chatactionbutton.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The pseudonym id is the key, so a pseudonym holds at most one session row at a time.
 */
@Entity(tableName = "session_metadata")
data class SessionMetaData(
    //Give Column name = external_unique_id or pseudonym id
    @PrimaryKey
    @ColumnInfo(name = "external_unique_id")
    val pseudonymId: String,
    @ColumnInfo(name = "chat_session_id")
    val sessionId: Long,
    @ColumnInfo(name = "ice_event_id")
    val iceEventId : String? = null,
    @ColumnInfo(name = "note")
    val note: String? = null,
    @ColumnInfo(name = "source")
    val source: String? = null,
    @ColumnInfo(name = "has_shown_failed_toast")
    val hasShownFailedToast: Boolean = false, //if a toast has been shown for having a failed doc
    @ColumnInfo(name = "has_sent_ice_message")
    val hasSentIceMessage: Boolean = false  //if an iceMessage with proper eventID has been sent for a session yet
) {
    /**
     * note and source are left out, so two rows differing only there compare equal; this keeps
     * change checks on the session flow from firing on those fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SessionMetaData) return false
        return pseudonymId == other.pseudonymId &&
                sessionId == other.sessionId &&
                iceEventId == other.iceEventId &&
            hasShownFailedToast == other.hasShownFailedToast &&
                hasSentIceMessage == other.hasSentIceMessage
    }

    // Uses only the fields compared in equals
    override fun hashCode(): Int {
        // Mixes the same five fields as equals with the usual 31 multiplier, keeping equal objects
        // at equal hashes.
        var result = pseudonymId.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + (iceEventId?.hashCode() ?: 0)
        result = 31 * result + (if (hasShownFailedToast) 1 else 0)
        result = 31 * result + (if (hasSentIceMessage) 1 else 0)
        return result
    }
}
