/*
 * Enumerates the keys of a user-info map: extracted data, upload id and document id.
 */
package com.intuit.chatactionbutton.domain.utils

enum class UserInfoMapKeys {
    EXTRACTED_DATA,
    UPLOAD_ID,
    DOC_ID
}
