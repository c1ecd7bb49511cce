/*
 * Carries an error code, message and type, plus untyped detail and moreInfo, all nullable.
 */
package com.intuit.smartlook.data.remote.dto.joinmeeting

data class JoinMeetingErrorResponseDto(
    val code: String?,
    val detail: Any?,
    val message: String?,
    val moreInfo: Any?,
    val type: String?
)
