/*
 * Renders a themed confirmation dialog card from a DialogUI model. DialogScreen reads sizes,
 * radius and colors from DDMSThemeContext, resolves the model's drawable and string resource ids,
 * and stacks an icon, a title, an optional error message and two buttons. It wires the model's
 * callbacks to those buttons. TitleText puts a title over a one-line subject followed by a
 * question mark. The previews build delete dialogs inside CgdsTurbotaxTheme, with and without the
 * error state.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.headline04Demi
import com.intuit.android.cgds.components.theme.headline04Regular
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.DialogUI
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun DialogScreen(dialog: DialogUI) {
    // Tokens come from the nearest DDMSThemeContext provider, so every padding, radius and color
    // below follows the theme that wraps this call.
    val currentThemeTokens = DDMSThemeContext.current
    Card(
        modifier = Modifier.padding(currentThemeTokens.size.size6.dp),
        shape = RoundedCornerShape(currentThemeTokens.radius.radius60.dp),
        border = BorderStroke(
           currentThemeTokens.size.one.dp,
           currentThemeTokens.color.trackPrimary
        )
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = currentThemeTokens.size.size4.dp,
                    vertical = currentThemeTokens.size.size10.dp
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified turns off the default content tint, so the drawable keeps its own
            // colors.
            Icon(
                painter = painterResource(id = dialog.icon),
                contentDescription = stringResource(id = dialog.contentDescription),
                modifier = Modifier.size(currentThemeTokens.size.size15.dp),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.height(currentThemeTokens.size.size5.dp))
            TitleText(
                stringResource(id = dialog.titleText),
                dialog.subjectText
            )
            Spacer(modifier = Modifier.height(currentThemeTokens.size.size10.dp))
            // The error text and its spacer appear only when isErrorState is true. Otherwise the
            // title spacer leads straight to the primary button and the dialog is shorter.
            if (dialog.isErrorState) {
                ErrorText(errorText = stringResource(id = dialog.errorText))
                Spacer(modifier = Modifier.height(currentThemeTokens.size.size10.dp))
            }
            // The primary button runs the model's onActionButtonClicked, and the secondary button
            // below runs onDismiss.
            PrimaryButton(
                stringResource(id = dialog.actionButtonText),
                onClick = dialog.onActionButtonClicked
            )
            Spacer(modifier = Modifier.height(currentThemeTokens.size.size4.dp))
            SecondaryButton(
                text = stringResource(id = dialog.cancelButtonText),
                onClick = dialog.onDismiss
            )
        }
    }
}

@Composable
fun TitleText(titleText: String, subjectText: String) {
    val currentThemeTokens = DDMSThemeContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = titleText,
            color = currentThemeTokens.color.textPrimary,
            style = headline04Regular()
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With weight(1f, fill = false), a long subject can only shrink into the space the
            // question mark leaves, then ellipsizes on one line, so the "?" stays visible. A short
            // subject takes only its own width, so the "?" sits right after it.
            Text(
                text = subjectText,
                color = currentThemeTokens.color.textPrimary,
                style = headline04Demi(),
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = stringResource(id = R.string.question_mark),
                color = currentThemeTokens.color.textPrimary,
                style = headline04Regular(),
            )
        }
    }
}

@Preview
@Composable
fun DeleteItemDialogPreview() {
    CgdsTurbotaxTheme {
        // The empty trailing lambda is passed as the last parameter of toDeleteDialogUI.
        DialogScreen(
            dialog = DialogUI.toDeleteDialogUI(
                "Car",
                isErrorState = false,
                onActionButtonClicked = { }
            ) {

            }
        )
    }
}

@Preview
@Composable
fun DeleteItemErrorDialogPreview() {
    CgdsTurbotaxTheme {
        // This preview differs from the one above only in isErrorState = true, so it shows the
        // error-text branch.
        DialogScreen(
            dialog = DialogUI.toDeleteDialogUI(
                "Car",
                isErrorState = true,
                onActionButtonClicked = { }
            ) {

            }
        )
    }
}
