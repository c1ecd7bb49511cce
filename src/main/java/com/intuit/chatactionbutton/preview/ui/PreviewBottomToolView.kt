/*
 * Builds the bottom controls of a document preview: a row of rotate and delete icons, and below it
 * a row with a note field and a send button. View-model flows are collected as Compose state, so
 * changes in page index or enable flags recompose the view. Each tap goes out through the one
 * callback as a DocumentPreviewActionEvents value carrying the current page index, or the note
 * text and a Context. The caller owns the note MutableState, and the text field and send button
 * share it, so a send always carries what was last typed. The preview type decides which parts
 * appear and whether the note field is enabled.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.event.PreviewType
import com.intuit.chatactionbutton.preview.viewModel.DocumentPreviewBaseViewModel
import com.intuit.chatactionbutton.ui.CommonComposableTextField
import com.intuit.chatactionbutton.ui.CommonTextStyle
import com.intuit.chatactionbutton.ui.keyBoardState

@Composable
fun PreviewBottomToolView(
    modifier: Modifier,
    viewModel: DocumentPreviewBaseViewModel,
    callback: ItemClickCallback<DocumentPreviewActionEvents>,
    note: MutableState<String>
) {
    val viewType = viewModel.previewType

    // The click lambdas below read these State objects when tapped, not when composed, so an event
    // always carries the latest page index and enable flags.
    val currentPageIndex = viewModel.mCurrentPageIndex.collectAsState()
    val isDocRotateEnabled = viewModel.mEnableDocRotate.collectAsState()
    val isDeleteEnabled = viewModel.mEnableDeleteButton.collectAsState()

    // Only LOCAL previews get an enabled note field and a send button; REMOTE previews never show
    // the send button.
    val isEnableForDocAction = viewType == PreviewType.LOCAL

    // A disabled icon is drawn at half opacity but stays clickable, so its click handler rechecks
    // the same flag to stop any event being sent.
    val mRotateIconAlpha = if (isDocRotateEnabled.value) 1f else 0.5f
    val mDeleteButtonAlpha = if (isDeleteEnabled.value) 1f else 0.5f

    // A REMOTE preview with an empty note hides the field, while a REMOTE preview whose note is
    // "abc" still shows it, with the enable flag passed as false.
    val hideNote = viewType == PreviewType.REMOTE && note.value.isEmpty()

    val keyboardState by keyBoardState()

    // The row of icons is shown when this is false. For example, with the rename dialog hidden and
    // keyBoardState() giving true, this is true and the icons collapse; with the dialog visible it
    // is false whatever keyBoardState() gives.
    val isDocViewVisible = !viewModel.mIsRenameDialogIsVisible && keyboardState

    // Only the exit is set, a soft spring for both shrink and fade; the enter transition uses the
    // AnimatedVisibility defaults.
    AnimatedVisibility(
        visible = isDocViewVisible.not(),
        exit = shrinkOut(spring(stiffness = 200f)) + fadeOut(spring(stiffness = 200f))
    ) {
        Row(
            modifier
                .padding(dimensionResource(R.dimen.dp_16))
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_rotate_icon),
                contentDescription = "Edit",
                modifier = modifier
                    .alpha(mRotateIconAlpha)
                    .width(dimensionResource(R.dimen.dp_24))
                    .height(dimensionResource(R.dimen.dp_24))
                    .clickable {
                        // Guards the tap so a dimmed rotate icon emits no OnRotateButtonClick.
                        if (isDocRotateEnabled.value) {
                            callback.onItemClick(
                                DocumentPreviewActionEvents.OnRotateButtonClick(
                                    currentPageIndex.value
                                )
                            )
                        }
                    }
            )

            Image(
                painter = painterResource(id = R.drawable.ic_chat_action_delete_icon),
                contentDescription = "Edit",
                modifier = modifier
                    .alpha(mDeleteButtonAlpha)
                    .width(dimensionResource(R.dimen.dp_24))
                    .height(dimensionResource(R.dimen.dp_24))
                    .clickable {
                        // Same guard as rotate, using the delete flag.
                        if (isDeleteEnabled.value) {
                            callback.onItemClick(
                                DocumentPreviewActionEvents.OnDeleteButtonClick(
                                    currentPageIndex.value
                                )
                            )
                        }
                    }
            )
        }
    }

    // LOCAL gives 0.65 and any other type gives 1; the value goes only to
    // CommonComposableTextField.
    var mSendButtonAlpha = 1f
    if (viewType == PreviewType.LOCAL) {
        mSendButtonAlpha = 0.65f
    }

    Row(
        modifier
            .padding(dimensionResource(R.dimen.dp_16))
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (hideNote.not()) {
            // weight(1F) lets the field take the width the send button leaves, with 16dp kept
            // between them.
            CommonComposableTextField(
                modifier
                    .weight(1F)
                    .padding(end = dimensionResource(R.dimen.dp_16)),
                stringResource(R.string.add_a_note),
                KeyboardType.Text,
                note,
                mSendButtonAlpha,
                callback,
                isEnableForDocAction
            )
        }

        if (isEnableForDocAction) {
            // Gets the same negated flag as the icon row, so the send button and the icons show
            // and hide together.
            SendButtonView(callback, note, isDocViewVisible.not())
        }
    }
}
/**
 * Draws a filled Send button that animates in and out with showSendButton; a tap emits
 * OnSendButtonClick with the note text at the time of the tap and the Context of the composition.
 */
@Composable
fun SendButtonView(
    callback: ItemClickCallback<DocumentPreviewActionEvents>,
    note: MutableState<String>,
    showSendButton: Boolean
) {
    val context = LocalContext.current
    val nunitoSemiBoldFontFamily =
        FontFamily(Font(R.font.avenir_regular))
    // Takes the raw number of the dimension resource and reads it as sp, so a resource of 14dp
    // becomes 14.sp.
    val fontSize14 = dimensionResource(R.dimen.sp_14).value.sp

    // The same size is passed twice, as the two size arguments of CommonTextStyle, with end
    // alignment and W800 weight.
    val semiBold14Font =
        CommonTextStyle(
            colorResource(R.color.white),
            fontSize14,
            fontSize14,
            nunitoSemiBoldFontFamily,
            TextAlign.End,
            FontWeight.W800
        )

    AnimatedVisibility(
        visible = showSendButton){
        TextButton(
            onClick = { callback.onItemClick(DocumentPreviewActionEvents.OnSendButtonClick(note.value, context)) },
            modifier = Modifier
                .background(
                    colorResource(id = R.color.view_gallery_text_color),
                    RoundedCornerShape(dimensionResource(R.dimen.dp_4))
                )
                .height(dimensionResource(R.dimen.dp_40)),
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.dp_16),
                end = dimensionResource(id = R.dimen.dp_16)
            )
        ) {
            Text(
                text = stringResource(R.string.send),
                style = semiBold14Font
            )
        }
    }
}
