/*
 * Shows a modal bottom sheet offering three upload choices (take a picture, attach a photo, attach
 * a document), separated by thin dividers. Tapping a row only sends the matching ChatActionEvents
 * instance to the supplied callback and does not close the sheet, so closing it after a tap is up
 * to whoever composes this. A swipe-down or outside tap calls dismissCallback instead.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.intuit.chatactionbutton.attachment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.attachment.event.ChatActionEvents
import com.intuit.chatactionbutton.attachment.model.UploadOptionModel
import com.intuit.chatactionbutton.controller.ItemClickCallback

@Composable
fun UploadOptionBottomSheet(
    callback: ItemClickCallback<ChatActionEvents>, dismissCallback: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so the sheet's expand and hide state survives recompositions of this composable.
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = {
            dismissCallback()
        },
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.dp_9),
            topEnd = dimensionResource(R.dimen.dp_9)
        ),
    ) {
        // Rows stack from the top and align to the start edge, inset on both sides by the dp_16
        // dimension.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.dp_16)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each tap builds a fresh event object rather than reusing one, so the callback gets a
            // new instance per click.
            UploadOptionListItem(
                UploadOptionModel(
                    R.drawable.ic_camera, context.getString(R.string.menu_take_picture)
                ), onClick = {
                    callback.onItemClick(ChatActionEvents.OpenCamera())
                })
            // The color resource is read as an ARGB Int through the Android Context, then wrapped
            // in a Compose Color.
            Divider(
                thickness = dimensionResource(R.dimen.dp_1),
                color = Color(context.getColor(R.color.divider_color))
            )
            UploadOptionListItem(
                UploadOptionModel(
                    R.drawable.ic_gallery, context.getString(R.string.menu_attach_photo)
                ), onClick = { callback.onItemClick(ChatActionEvents.OpenGallery()) })
            Divider(
                thickness = dimensionResource(R.dimen.dp_1),
                color = Color(context.getColor(R.color.divider_color))
            )
            UploadOptionListItem(UploadOptionModel(
                R.drawable.ic_document, context.getString(R.string.menu_attach_document)
            ), onClick = { callback.onItemClick(ChatActionEvents.OpenFile()) })

            // Pads the bottom by the navigation-bar inset so the last row is not drawn under the
            // system navigation bar.
            Spacer(
                Modifier.windowInsetsBottomHeight(
                    WindowInsets.navigationBars
                )
            )

        }

    }
}
