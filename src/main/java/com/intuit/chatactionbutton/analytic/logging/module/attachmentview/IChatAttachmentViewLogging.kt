/*
 * Contract for logging the attachment bottom sheet and the permission flow;
 * ChatAttachmentViewLogging implements it, and ChatActionLoggingSet hands it out typed as this
 * interface.
 */
package com.intuit.chatactionbutton.analytic.logging.module.attachmentview

internal interface IChatAttachmentViewLogging {
    fun logOnAttachmentViewShown(
        galleryPermissionStatus: Boolean,
        cameraPermissionStatus: Boolean
    )

    fun logOnAttachmentViewDismiss()

    fun logPermissionDeniedPopShown(permissionName: String)

    fun logOptionItemClick(topicName: String)

    fun logPopupOptionClick(permissionName: String, topicName: String)

    fun logPermissionRequested(type: String)

    fun logPermissionStatus(permissionName: String, status: String)
}
