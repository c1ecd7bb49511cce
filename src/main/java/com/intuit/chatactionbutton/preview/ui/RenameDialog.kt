/*
 * Shows a modal rename dialog that splits the current file name into an editable base name and a
 * fixed extension, then reports the user's choice through the callback. RenameDialog keeps the
 * edited TextFieldValue in remembered state. It passes that state, the extension and the initial
 * base to DoneButtonView, which decides whether Done is enabled and builds the final name. The
 * close icon sends a cancel event and Done sends the new name. Each calls the callback first and
 * dismissDialog second. Focus goes to the text field once, after the dialog first enters
 * composition.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.ui.CommonTextStyle

/**
 * Builds the base and extension from the last dot. For "report.final.pdf" the dot is at index 12,
 * giving base "report.final" and type ".pdf". For "notes" there is no dot, giving base "notes" and
 * type "". For a null name the base is "" and the type is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RenameDialog(
    fileName: State<String?>,
    callback: ItemClickCallback<DocumentPreviewActionEvents>,
    dismissDialog: () -> Unit = {},
) {
    // Base name without the extension, limited to 30 characters
    var fileNameSubstring =
        fileName.value?.lastIndexOf(".")?.takeIf { it >= 0 }?.let { fileName.value?.substring(0, it) }
            ?: fileName.value ?: ""
    // Only the base is clipped, so a 45-character base shows its first 30 characters. The
    // extension is kept whole and is later appended outside the 30-character limit.
    fileNameSubstring =
        if (fileNameSubstring.length <= 30) fileNameSubstring else fileNameSubstring.substring(0, 30)

    // The extension keeps its leading dot. With no dot, substring starts at the string's length
    // and yields "". A null name yields null, which DoneButtonView treats as "".
    val type = fileName.value?.let { it.substring(it.lastIndexOf(".").takeIf { i -> i >= 0 } ?: it.length) }

    // remember has no keys, so the initial text is computed only on first composition. Later
    // changes to fileName do not reset what the user typed. The selection is a collapsed cursor
    // placed after the last character.
    val text = remember { mutableStateOf(TextFieldValue(fileNameSubstring, TextRange(fileNameSubstring.length))) }

    // The same FocusRequester is attached to the text field's modifier and later used by the
    // LaunchedEffect at the end. requestFocus needs it attached to a node.
    val focusRequester = remember { FocusRequester() }
    // The dismiss request handler is empty, so back presses and outside taps neither send an event
    // nor call dismissDialog. Only the close icon and the Done button do.
    Dialog(onDismissRequest = {

    }) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Color.Black, RoundedCornerShape(dimensionResource(id = R.dimen.dp_10))
            )
            .padding(dimensionResource(id = R.dimen.dp_20)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                // The weighted Spacer takes all the free width in the row, pushing the close icon
                // to the far end.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = dimensionResource(id = R.dimen.dp_12))
                )
                Image(modifier = Modifier
                    .width(dimensionResource(id = R.dimen.dp_24))
                    .height(dimensionResource(id = R.dimen.dp_24))
                    .clickable {
                        // The cancel path runs only when a file name exists. With a null name,
                        // tapping the icon does nothing and the dialog stays up.
                        if (fileName.value != null) {
                            // The cancel event goes out before dismissDialog, so the receiver sees
                            // it while the dialog is still being closed by the caller.
                            callback.onItemClick(DocumentPreviewActionEvents.OnRenameCancelButtonClick())
                            dismissDialog()
                        }
                    },
                    painter = painterResource(id = R.drawable.ic_chat_action_close_button),
                    colorFilter = ColorFilter.tint(Color.White),
                    contentDescription = stringResource(id = R.string.cancel)
                )
            }
            Text(
                stringResource(id = R.string.document_name),
                style = TextStyle(
                    color = colorResource(id = R.color.color_F0F4F6),
                    fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
                    lineHeight = dimensionResource(id = R.dimen.sp_28).value.sp
                )
            )

            CompositionLocalProvider() {
                // onValueChange accepts an edit only when the resulting text is at most 30
                // characters. A longer result, such as pasting five characters into 28, is dropped
                // entirely rather than clipped. The field then keeps its previous text and
                // selection.
                BasicTextField(
                    value = text.value,
                    onValueChange = {
                        if (it.text.length <= 30) {
                            text.value = it
                        }
                    },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .padding(top = dimensionResource(id = R.dimen.dp_12))
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.dp_40)),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.color_181C1F),
                        fontSize = dimensionResource(id = R.dimen.sp_16).value.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
                        textAlign = TextAlign.Start,
                        lineHeight = dimensionResource(id = R.dimen.sp_24).value.sp
                    ),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true,
                    maxLines = 1,
                    minLines = 1,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = text.value.text,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = remember { MutableInteractionSource() },
                            isError = false,
                            placeholder = {},
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = Color.Black,
                                unfocusedTextColor = Color.Black,
                                focusedContainerColor = Color.White,
                                unfocusedContainerColor = Color.White,
                                disabledContainerColor = Color.White,
                                focusedIndicatorColor = Color.Transparent
                            ),
                            contentPadding = PaddingValues(
                                dimensionResource(id = R.dimen.dp_8),
                                dimensionResource(id = R.dimen.dp_8),
                                dimensionResource(id = R.dimen.dp_8),
                                dimensionResource(id = R.dimen.dp_8)
                            )
                        )
                    }
                )
            }

            // The counter reads the same state as the field and counts only the base name, so
            // "report" shows "6/30" even when the extension is ".pdf".
            Text(
                text = "${text.value.text.length}/30",
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dp_10)),
                style = TextStyle(
                    color = colorResource(id = R.color.color_adbac2),
                    fontSize = dimensionResource(id = R.dimen.sp_14).value.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.avenir_next_for_intuit_medium)),
                    lineHeight = dimensionResource(id = R.dimen.sp_20).value.sp
                )
            )
            // The truncated base is passed as the comparison baseline. The untouched initial text
            // therefore always equals it, which keeps Done disabled until a real edit is made.
            DoneButtonView(dismissDialog, text, type, fileNameSubstring, callback)

        }
    }
    // Keyed on Unit, so the effect runs once when RenameDialog enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Renders the Done button. Its enabled state is recomputed on each recomposition from the shared
 * text state, and clicking it emits the full new name.
 */
@Composable
private fun DoneButtonView(
    dismissDialog: () -> Unit,
    text: MutableState<TextFieldValue>,
    type: String?,
    fileNameSubstring: String,
    callback: ItemClickCallback<DocumentPreviewActionEvents>
) {
    // Done is enabled only for a non-empty name that differs from the starting base. With base
    // "report": "" is disabled, "report2" is enabled, and editing back to "report" disables it
    // again.
    val isDoneEnable = text.value.text.isNotEmpty() && text.value.text != fileNameSubstring
    // The label uses full white when enabled and the same white at 40% alpha when disabled,
    // matching the dimmed disabled background below.
    val textStyle = CommonTextStyle(
        if (isDoneEnable) colorResource(id = R.color.white) else colorResource(
            id = R.color.white
        ).copy(
            alpha = 0.4f
        ),
        dimensionResource(id = R.dimen.sp_19).value.sp,
        dimensionResource(id = R.dimen.sp_24).value.sp,
        FontFamily(Font(R.font.avenir_regular)),
        TextAlign.End,
        FontWeight.W400
    )
    // The new name is the edited base plus the extension: "report2" with ".pdf" gives
    // "report2.pdf", and a null type appends nothing. The event is sent before dismissDialog, the
    // same order as the cancel path.
    TextButton(
        onClick = {
            callback.onItemClick(DocumentPreviewActionEvents.OnRenameDoneButtonClick(text.value.text + (type ?: "")))
            dismissDialog()
        }, modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.dp_8))
            .height(dimensionResource(id = R.dimen.dp_40)),
        enabled = isDoneEnable,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_4)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.view_gallery_text_color),
            disabledBackgroundColor = colorResource(id = R.color.disable_button_color).copy(
                alpha = 0.4f
            )
        ),

        contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen.dp_16),
            end = dimensionResource(id = R.dimen.dp_16)
        )
    ) {
        // The label takes its color from textStyle, so it dims together with the button whenever
        // isDoneEnable is false.
        Text(
            text = stringResource(id = R.string.done),
            style = textStyle
        )
    }

}
