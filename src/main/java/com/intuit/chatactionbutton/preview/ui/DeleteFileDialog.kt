/*
 * Shows a confirmation dialog asking whether to delete a named file and reports the user's choice
 * through an ItemClickCallback of DocumentPreviewActionEvents. It appears only when fileName holds
 * a value and showDialog is true; both are State objects, so recomposition re-checks them whenever
 * they change. Dismissing the dialog or tapping the close icon sends
 * OnDialogNegativeButtonClicked, and the confirm button sends OnDialogPositiveButtonClicked with
 * the file name. The composable never hides itself, so the caller must turn showDialog off (or
 * clear fileName) when it handles these events.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.ui.ComposableHorizontalDividerView
import com.intuit.chatactionbutton.ui.titleTextStyle

@Composable
fun DeleteFileDialog(
    modifier: Modifier,
    fileName: State<String?>,
    showDialog: State<Boolean>,
    callback: ItemClickCallback<DocumentPreviewActionEvents>
) {
    // Nothing is drawn without a file name, even if showDialog is true; reading fileName.value
    // here means setting a name later triggers recomposition.
    if (fileName.value == null) {
        return
    }
    if (showDialog.value) {
        // A back press or a tap outside the dialog counts as a negative choice, so it reaches the
        // caller as the same event as the close icon.
        Dialog(onDismissRequest = {
            callback.onItemClick(DocumentPreviewActionEvents.OnDialogNegativeButtonClicked())
        }) {
            // The caller's modifier is reused on the Card and on every child below, so anything
            // the caller adds to it, such as padding, is applied to each element again.
            Card(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dp_12))
            ) {
                Column(
                    modifier = modifier
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The close icon has no content description; clickable is applied before
                    // padding and height, so the padding is inside the touch area.
                    Image(
                        painter = painterResource(R.drawable.ic_chat_action_close_button),
                        contentDescription = null,
                        modifier = modifier
                            .clickable {
                                callback.onItemClick(DocumentPreviewActionEvents.OnDialogNegativeButtonClicked())
                            }
                            .align(Alignment.End)
                            .padding(
                                start = dimensionResource(R.dimen.dp_20),
                                top = dimensionResource(
                                    R.dimen.dp_10
                                ),
                                end = dimensionResource(R.dimen.dp_20)
                            )
                            .height(dimensionResource(R.dimen.dp_24))
                    )
                    // The non-null assertion relies on the null check above within the same
                    // composition; the string resource formats the file name into the message.
                    Text(
                        text = stringResource(R.string.preview_delete_item_string, fileName.value!!),
                        modifier = modifier.padding(dimensionResource(R.dimen.dp_16)),
                        textAlign = TextAlign.Center,
                        style = titleTextStyle(colorResource(id = R.color.upload_option_text_color))
                    )
                    // The divider separates the message from the action row.
                    ComposableHorizontalDividerView(modifier = modifier, color = R.color.color_D9D9D9)
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The lambda reads fileName.value at click time rather than at
                        // composition, so the empty-string fallback only applies if the name was
                        // cleared while the dialog was still shown.
                        TextButton(onClick = {
                            callback.onItemClick(
                                DocumentPreviewActionEvents.OnDialogPositiveButtonClicked(
                                    fileName.value ?: ""
                                )
                            )
                        }) {
                            // The font size takes the plain number of a dimension resource and
                            // reuses it as sp; for example, a value of 17 dp becomes 17.sp.
                            Text(
                                text = stringResource(R.string.preview_yes_delete),
                                modifier = modifier.align(Alignment.CenterVertically),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = colorResource(id = R.color.view_gallery_text_color),
                                    fontSize = dimensionResource(R.dimen.sp_17).value.sp,
                                    fontWeight = FontWeight.W700,
                                    fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium))
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
