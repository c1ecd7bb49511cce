/*
 * Shows a modal Compose dialog asking the user to allow a permission, and reports each choice back
 * through one ItemClickCallback as a ChatActionEvents value carrying the same permission string.
 * Back press or tapping outside, the close image and Cancel all send
 * OnDialogSecondaryButtonClicked, while the Settings button alone sends
 * OnDialogPrimaryButtonClicked. The body text combines the app's label with a permission-specific
 * phrase that getMessageString resolves before the dialog is built. The dialog keeps no visibility
 * state of its own, so whether it goes away after an event is up to whatever handles the callback.
 */
package com.intuit.chatactionbutton.attachment.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
import com.intuit.chatactionbutton.attachment.event.ChatActionEvents
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.ui.ComposableHorizontalDividerView
import com.intuit.chatactionbutton.ui.ComposableVerticalDividerView
import com.intuit.chatactionbutton.ui.titleTextStyle

/**
 * The caller's modifier is the starting point for every child's modifier, so anything set on it
 * (padding, size, background) is applied again to the card, column, images, texts and row, not
 * only to the outer container.
 */
@Composable
fun ChatActionDialog(
    modifier: Modifier,
    permission: String,
    callback: ItemClickCallback<ChatActionEvents>
) {
    // Resolved on every composition. An unrecognised permission yields an empty string, which is
    // still inserted into the message below.
    val messageString: String = getMessageString(LocalContext.current, permission)

    // Dismissal by back press or an outside tap is reported exactly like Cancel, so the handler
    // cannot tell the two apart.
    Dialog(
        onDismissRequest = { callback.onItemClick(ChatActionEvents.OnDialogSecondaryButtonClicked(permission)) }
    )
    {
        Card(
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            shape = RoundedCornerShape(dimensionResource(R.dimen.dp_12)),
        ) {
            Column(
                modifier = modifier.fillMaxWidth().wrapContentHeight(),
            ) {
                // clickable comes before padding in the chain, so the tap target is the 24dp icon
                // plus its 10dp and 20dp padding, not just the icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_chat_action_close_button),
                    contentDescription = null,
                    modifier = modifier.clickable {
                        callback.onItemClick(
                            ChatActionEvents.OnDialogSecondaryButtonClicked(
                                permission
                            )
                        )
                    }
                            .align(Alignment.End)
                        .padding(
                            start = dimensionResource(R.dimen.dp_20),
                            top = dimensionResource(R.dimen.dp_10),
                            end = dimensionResource(R.dimen.dp_20),
                            bottom = dimensionResource(R.dimen.dp_10)
                        )
                        .height(dimensionResource(R.dimen.dp_24))
                )
                // The same microphone artwork is shown whatever the permission is; it spans the
                // card width at a fixed 60dp height.
                Image(
                    painter = painterResource(id = R.drawable.ic_microphone),
                    contentDescription = null,
                    modifier = modifier.fillMaxWidth()
                        .height(dimensionResource(R.dimen.dp_60))
                )
                // The format string gets three arguments: the app label from the package manager,
                // then messageString twice. For "CAMERA" both later placeholders become the
                // camera_description text.
                Text(
                    text = stringResource(
                        id = R.string.demo_required_permission_string,
                        LocalContext.current.applicationInfo.loadLabel(LocalContext.current.packageManager)
                            .toString(),
                        messageString,
                        messageString
                    ),
                    modifier = modifier.padding(
                        start = dimensionResource(R.dimen.dp_20),
                        top = dimensionResource(R.dimen.dp_10),
                        end = dimensionResource(R.dimen.dp_20),
                        bottom = dimensionResource(R.dimen.dp_20)
                    ),
                    style = titleTextStyle(colorResource(R.color.upload_option_text_color)),
                    textAlign = TextAlign.Center
                )
                // Separates the message from the button row.
                ComposableHorizontalDividerView(modifier)
                // IntrinsicSize.Min gives the row a definite height taken from its children's
                // minimum intrinsic heights, which children that fill the row's height measure
                // against.
                Row(
                    modifier = modifier.fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel reports the secondary event, the same as the close image and
                    // dismissal. Its W600 weight is lighter than Settings' W700.
                    TextButton(onClick = { callback.onItemClick(ChatActionEvents.OnDialogSecondaryButtonClicked(permission)) }) {
                        Text(
                            text = stringResource(R.string.cancel),
                            modifier = modifier.align(Alignment.CenterVertically),
                            style = TextStyle(
                                color = colorResource(R.color.button_black_color),
                                fontSize = dimensionResource(R.dimen.sp_17).value.sp,
                                fontWeight = FontWeight.W600,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.avenir_next_for_intuit_medium
                                    )
                                )
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                    // Sits between the two buttons, which SpaceEvenly spreads across the row.
                    ComposableVerticalDividerView(modifier)
                    // The only control that sends the primary event.
                    TextButton(onClick = { callback.onItemClick(ChatActionEvents.OnDialogPrimaryButtonClicked(permission)) }) {
                        Text(
                            text = stringResource(R.string.settings),
                            modifier = modifier.align(Alignment.CenterVertically),
                            style = TextStyle(
                                color = colorResource(R.color.button_black_color),
                                fontSize = dimensionResource(R.dimen.sp_17).value.sp,
                                fontWeight = FontWeight.W700,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.avenir_next_for_intuit_medium
                                    )
                                )
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * Matches exact, case-sensitive strings. "FILE" and "GALLERY" share the photos text, while
 * "camera" or "MICROPHONE" fall to the else branch and return an empty string.
 */
private fun getMessageString(context: Context, permission: String): String {
    when (permission) {
        "CAMERA" -> return context.getString(R.string.camera_description)
        "FILE", "GALLERY" -> return context.getString(R.string.photos)
        else -> return ""
    }

}
