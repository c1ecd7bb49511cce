/*
 * Draws the top bar of a document preview: the current file name, an edit icon for local previews
 * and a close icon. The file name comes from the view model's state flow. Taps on either icon are
 * passed to the callback as preview action events. A tap on the edit icon also sets a local flag
 * that shows the rename dialog, and the dialog's dismiss lambda clears that flag again.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.event.PreviewType
import com.intuit.chatactionbutton.preview.viewModel.DocumentPreviewBaseViewModel
import com.intuit.chatactionbutton.ui.titleTextStyle

@Composable
fun PreviewTopView(
    modifier: Modifier,
    viewModel: DocumentPreviewBaseViewModel,
    callback: ItemClickCallback<DocumentPreviewActionEvents>
) {

    // Collecting the flow as state makes the bar recompose whenever the file name changes; a null
    // value hides the name.
    val docState = viewModel.mCurrentDocFileName.collectAsState()

    // This is read from the view model on each recomposition, not observed, so a change to
    // previewType only shows up after something else recomposes.
    val isLocal =  viewModel.previewType == PreviewType.LOCAL

    // remember keeps the flag across recompositions; only the dialog's dismiss lambda sets it back
    // to false.
    var showDialog by remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .padding(dimensionResource(R.dimen.dp_16))
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = modifier.wrapContentWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the name is null the edit icon is left alone in the inner row.
            docState.value?.let {
                Text(
                    text = it,
                    modifier = modifier.widthIn(max = LocalConfiguration.current.screenWidthDp.dp / 2),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleTextStyle(colorResource(R.color.divider_color)).copy(
                        textAlign = TextAlign.Start
                    )
                )
            }
            if(isLocal) {
                Image(
                    modifier = modifier.width(dimensionResource(R.dimen.dp_30)).height(dimensionResource(R.dimen.dp_30))
                        .padding(start = dimensionResource(R.dimen.dp_10))
                        .clickable {
                            // The callback hears about the rename tap before the dialog is opened,
                            // both within the same click.
                            callback.onItemClick(DocumentPreviewActionEvents.OnRenameButtonClick())
                            showDialog = true
                        },
                    painter = painterResource(id = R.drawable.ic_chat_action_edit),
                    contentDescription = "Edit"
                )
            }
        }

        // The close icon is shown for every preview type.
        Image(
            modifier = modifier.width(dimensionResource(R.dimen.dp_30)).height(dimensionResource(R.dimen.dp_30))
                .clickable {
                    callback.onItemClick(DocumentPreviewActionEvents.OnCloseButtonClick())
                },
            painter = painterResource(id = R.drawable.ic_close_circular),
            contentDescription = "Edit"
        )
    }


    // The dialog gets the same name state and a dismiss lambda that clears the flag, which removes
    // the dialog from composition.
    if( showDialog) {
        RenameDialog(docState, callback) { showDialog = false }
    }
}
