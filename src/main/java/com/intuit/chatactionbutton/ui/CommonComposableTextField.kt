/*
 * Renders a single-line text input bound to a caller-owned MutableState<String>: every edit is
 * written straight into inputValue, so the caller reads and clears the text through that same
 * state. Layout, colours, typography and keyboard settings are fixed here and handed to
 * CommonTextField. Only the placeholder, keyboard type, width fraction and enabled flag vary per
 * call. Pressing the keyboard's Done key hides the soft keyboard and does nothing else.
 */
package com.intuit.chatactionbutton.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents

/**
 * widthFraction goes to fillMaxWidth, which requires a value from 0 to 1; for example 0.5f takes
 * half the parent's width. When enabled is false, the field rejects edits and is drawn at 0.8
 * alpha.
 */
@Composable
fun CommonComposableTextField(
    modifier: Modifier,
    placeholderText: String,
    keyboardType: KeyboardType,
    inputValue: MutableState<String>,
    widthFraction: Float,
    callback: ItemClickCallback<DocumentPreviewActionEvents>,
    enabled: Boolean = true
) {
    // The controller can be null when none is available in the composition, which is why hide is
    // called through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The caller's modifier is applied first and the fixed 40dp height last. The black background
    // comes before alpha in the chain, so only what follows it is dimmed when the field is
    // disabled.
    CommonTextField(
        value = inputValue.value,
        onValueChange = {
            inputValue.value = it
        },
        modifier = modifier
            .background(
                color = Color.Black
            ).alpha(
                alpha = if (enabled) 1f else 0.8f
            )
            .fillMaxWidth(
                fraction = widthFraction
            )
            .height(
                height = dimensionResource(R.dimen.dp_40)
            ),
        enabled = enabled,
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = colorResource(R.color.white),
            unfocusedContainerColor = colorResource(R.color.white),
            disabledContainerColor = colorResource(R.color.white),
            focusedIndicatorColor = Color.Transparent
        ),
        textStyle = TextStyle(
            color = colorResource(R.color.color_adbac2),
            fontWeight = FontWeight.W400,
            fontSize = dimensionResource(R.dimen.sp_16).value.sp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.avenir_next_for_intuit_medium
                )
            ),
            textAlign = TextAlign.Start,
            lineHeight = dimensionResource(R.dimen.sp_24).value.sp
        ),
        placeholder = {
            Text(
                text = placeholderText,
                style = TextStyle(
                    color = colorResource(
                        R.color.color_9AA7B0
                    ),
                    textAlign = TextAlign.Center
                )
            )
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = true,
            keyboardType = keyboardType,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = remember(key1 = keyboardController) {
                {
                    // remember keyed on the controller keeps one onDone lambda across
                    // recompositions and rebuilds it only when the controller instance changes.
                    keyboardController?.hide()
                }
            }
        ),
        singleLine = true,
        maxLines = 1
    )
}
