/*
 * Names the RUM actions that time the upload, delete and get API calls from start to end; each
 * name begins with CHATACTION_.
 */
package com.intuit.chatactionbutton.analytic.rum.event

internal class RumApiEvents {

    companion object {
        const val UPLOAD_API_START_TO_END = "CHATACTION_UploadApiStartToEnd"

        const val DELETE_API_START_TO_END = "CHATACTION_DeleteApiStartToEnd"

        const val GET_API_START_TO_END = "CHATACTION_GetApiStartToEnd"
    }
}
