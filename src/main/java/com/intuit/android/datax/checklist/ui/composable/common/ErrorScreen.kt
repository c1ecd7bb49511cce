/*
 * Builds full-page error layouts in Compose. ErrorScreen is the shared skeleton: a padded,
 * centered column that stacks an optional icon slot, a text slot and a PrimaryButton, with fixed
 * theme spacers between them. ChecklistErrorScreen and GenericErrorScreen fill those slots with
 * their own strings and pass the caller's click handler straight to the button. The two preview
 * functions render each variant inside CgdsTurbotaxTheme with a no-op handler.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.datax.checklist.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
@Preview
fun ErrorScreenPreview() {
    CgdsTurbotaxTheme {
        ChecklistErrorScreen { }
    }
}

@Composable
@Preview
fun GenericErrorScreenPreview() {
    CgdsTurbotaxTheme {
        GenericErrorScreen { }
    }
}

@Composable
fun ChecklistErrorScreen(onRetryClicked: () -> Unit) {
    ErrorScreen(
        text = {
            Column {
                Text(
                    text = stringResource(R.string.find_and_fix_error),
                    fontWeight = FontWeight.Bold
                )

                // Separates the bold heading from the message; the size5 theme token is used
                // directly as a dp value.
                Spacer(Modifier.height(DDMSThemeContext.current.size.size5.dp))

                Text(text = stringResource(R.string.checklist_error_message))
            }
        },
        buttonText = stringResource(id = R.string.try_again),
        onButtonClick = onRetryClicked
    )
}

@Composable
fun GenericErrorScreen(onButtonClick: () -> Unit) {
    // apply brings the theme's size tokens into scope as `size`, which the icon modifier below
    // reads.
    DDMSThemeContext.current.apply {
        ErrorScreen(
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_sigh),
                    contentDescription = stringResource(id = R.string.generic_load_error),
                    modifier = Modifier.size(size.size10.dp),
                    tint = Color.Unspecified
                )
            },
            text = { Text(text = stringResource(R.string.generic_load_error)) },
            buttonText = stringResource(id = R.string.OK),
            onButtonClick = onButtonClick,
        )
    }
}

@Composable
fun ErrorScreen(
    icon: @Composable () -> Unit = {},
    text: @Composable () -> Unit,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    DDMSThemeContext.current.apply {
        Column(
            modifier = Modifier
                .padding(size.size5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The default icon is an empty lambda, so the checklist variant draws nothing here,
            // but the spacer below still adds size10 of height above the text.
            icon()

            Spacer(Modifier.height(size.size10.dp))

            text()

            Spacer(Modifier.height(size.size10.dp))

            PrimaryButton(
                text = buttonText,
                onClick = onButtonClick
            )
        }
    }
}
