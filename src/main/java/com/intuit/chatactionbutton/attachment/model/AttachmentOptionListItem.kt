/*
 * Enumerates the three attachment sources: gallery, camera and file.
 */
package com.intuit.chatactionbutton.attachment.model

enum class AttachmentOptionListItem {
    GALLERY,
    CAMERA,
    FILE
}
