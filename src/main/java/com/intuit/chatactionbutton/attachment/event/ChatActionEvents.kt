/*
 * Models the user actions as six subtypes. The three Open actions carry no data and are not data
 * classes, so they compare by identity; the others carry a URI or a permission name and compare by
 * value.
 */
package com.intuit.chatactionbutton.attachment.event

import android.net.Uri

// Sealed class of user interactions in chat action button
sealed class ChatActionEvents {

    class OpenCamera : ChatActionEvents()

    class OpenGallery : ChatActionEvents()

    class OpenFile : ChatActionEvents()

    data class OpenRecentImage(
        val recentImageUri: Uri
    ) : ChatActionEvents()

    data class OnDialogSecondaryButtonClicked(
        val permissionName: String
    ) : ChatActionEvents()

    data class OnDialogPrimaryButtonClicked(
        val permissionName: String
    ) : ChatActionEvents()
}
