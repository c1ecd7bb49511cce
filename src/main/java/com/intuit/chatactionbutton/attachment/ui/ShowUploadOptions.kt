package com.intuit.chatactionbutton.attachment.ui

import androidx.compose.runtime.Composable
import com.intuit.chatactionbutton.attachment.event.ChatActionEvents
import com.intuit.chatactionbutton.controller.ItemClickCallback

/**
 * This method used to display the Chat Action Corresponding Bottom sheet.
 *
 * @param isGalleryPermissionGranted              Element that represent required permission granted or not.
 * @param callback                                Element that represents an implemented callback event
 *                                                for the Chat Action Button.
 * @param dismissCallback                         Element that represents the callback invoked to dismiss the Chat Action Bottom sheet view.
 */
@Composable
fun ShowUploadOptions(
    isGalleryPermissionGranted: Boolean,
    callback: ItemClickCallback<ChatActionEvents>,
    dismissCallback: () -> Unit
) {
    // The permission flag alone decides which sheet is shown; both variants receive the same
    // callback and dismiss handler, so event handling does not depend on whether gallery photos
    // can be read.
    if (isGalleryPermissionGranted) {
        UploadOptionBottomSheetWithGalleryPhotos(
            callback,
            dismissCallback
        )
    } else {
        // Without gallery access the plain sheet is shown instead of failing.
        UploadOptionBottomSheet(
            callback,
            dismissCallback
        )
    }
}
