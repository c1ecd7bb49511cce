/*
 * Shows a rename form made of a back button, a labelled single-line text field, an optional error
 * message and a Cancel/Save row, all drawn from a RenameItemUI. Typed text lives only in local
 * remembered state that starts empty, so the field first shows the item's current custom name as a
 * placeholder. Both the back button and Cancel call onDismiss, while Save hands the current text
 * to onSaveClicked. The previews at the end render the screen with and without an error, and the
 * button row on its own.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.body01Medium
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ErrorState
import com.intuit.android.datax.checklist.ui.composable.common.BackButton
import com.intuit.android.datax.checklist.ui.composable.common.ErrorText
import com.intuit.android.datax.checklist.ui.viewmodel.RenameItemUI
import com.intuit.android.datax.checklist.utils.with
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun RenameItemScreen(renameItemUI: RenameItemUI) {
    val theme = DDMSThemeContext.current
    // This is the only copy of the user's input: the field displays it and writes edits back to
    // it, and Save reads it; remember keeps it across recompositions of this screen.
    val returnTextState = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.padding(theme.size.size4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackButton(onClick = { renameItemUI.onDismiss() })
        Spacer(modifier = Modifier.height(theme.size.size2.dp))

        // The field is controlled, so each keystroke goes through onTextChanged into
        // returnTextState and recomposes with the new value; without that write-back the field
        // would never change.
        RenameInputField(
            placeHolder = renameItemUI.customDisplayName,
            text = returnTextState.value,
            onTextChanged = { returnTextState.value = it })

        // The error spacer and message appear only when errorState is non-null, and the message is
        // a string resource id resolved here.
        renameItemUI.errorState?.let { errorState ->
            Spacer(modifier = Modifier.height(theme.size.size2.dp))
            ErrorText(stringResource(errorState.message))
        }

        Spacer(modifier = Modifier.height(theme.size.size6.dp))

        // The lambda reads returnTextState when the click happens, not when it is composed, so
        // Save always passes the latest typed text.
        RenameButtons(
            onDismiss = renameItemUI.onDismiss,
            onSaveClicked = { renameItemUI.onSaveClicked(returnTextState.value) }
        )
    }
}

/**
 * Emits the label, spacer and field without a layout of its own, so they stack vertically inside
 * the caller's Column.
 */
@Composable
private fun RenameInputField(
    placeHolder: String,
    text: String,
    onTextChanged: (text: String) -> Unit
) {
    val theme = DDMSThemeContext.current
    Text(
        text = stringResource(R.string.rename_this_item),
        color = theme.color.uiNeutralSelected,
        style = body01Medium()
    )

    Spacer(modifier = Modifier.height(theme.size.size2.dp))
    // The placeholder shows only while the value is empty, and the border keeps the same colour
    // whether or not the field has focus.
    OutlinedTextField(
        value = text,
        onValueChange = { onTextChanged(it) },
        modifier = Modifier.fillMaxWidth(),
        textStyle = body01Medium(),
        shape = RoundedCornerShape(theme.radius.radius40.dp),
        singleLine = true,
        placeholder = {
            Text(
                text = placeHolder,
                color = theme.color.textDisabled
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = theme.color.textPrimary,
            cursorColor = theme.color.textPrimary,
            focusedBorderColor = theme.color.containerBorderSecondary,
            unfocusedBorderColor = theme.color.containerBorderSecondary
        )
    )
}

/**
 * SpaceBetween pushes Cancel to the start edge and Save to the end edge of the full-width row.
 */
@Composable
internal fun RenameButtons(onDismiss: () -> Unit, onSaveClicked: () -> Unit) {
    val theme = DDMSThemeContext.current
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.padding(start = theme.size.size2.dp)
        ) {
            Text(
                text = stringResource(R.string.cancel),
                color = theme.color.uiBeta,
                style = body01Medium()
            )
        }
        // Save is an outlined button with a teal border, and buttonColors sets a transparent
        // background so only the border and text show.
        OutlinedButton(
            onClick = onSaveClicked,
            shape = RoundedCornerShape(theme.radius.radius20.dp),
            border = BorderStroke(theme.size.two.dp, theme.color.teal100),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ) {
            Text(
                text = stringResource(R.string.save),
                style = body01Medium() with theme.color.uiBeta
            )
        }
    }
}

@Preview
@Composable
fun PreviewRenameItemScreen() {
    CgdsTurbotaxTheme {
        RenameItemScreen(
            RenameItemUI(
                onSaveClicked = {},
                customDisplayName = "hello body",
                onDismiss = {})
        )
    }
}

/**
 * Supplies an ErrorState so the optional error branch of RenameItemScreen is rendered.
 */
@Preview
@Composable
fun PreviewRenameItemScreenErrorState() {
    CgdsTurbotaxTheme {
        RenameItemScreen(
            RenameItemUI(
                onSaveClicked = {},
                customDisplayName = "hello body",
                onDismiss = {},
                errorState = ErrorState(R.string.could_not_rename)
            )
        )
    }
}

@Preview
@Composable
private fun RenameButtonsPreview() {
    CgdsTurbotaxTheme {
        RenameButtons(onDismiss = {}, onSaveClicked = {})
    }
}
