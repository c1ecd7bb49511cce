package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.chatactionbutton.data.local.entities.SessionMetaData

/**
 * Extension function to do type conversion from `InsertSessionParameter` model to
 * `SessionMetaData`
 */
fun InsertSessionParameter.toSessionMetaData(): SessionMetaData {
    // The third positional argument is always null here; listOfDocuments is not carried into
    // SessionMetaData.
    return SessionMetaData(
        pseudonymId,
        sessionId,
        null,
        note = note,
        source = source

    )
}
