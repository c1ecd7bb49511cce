package com.intuit.fullservice.ui.composable.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.datax.checklist.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * A composable function that displays a preview of an error screen during development.
 *
 * This function shows the appearance of the error screen in a [CgdsTurbotaxTheme]
 * to help visualize and refine the UI.
 *
 * It is annotated with [DevicePreviews] to ensure the component renders consistently across
 * different screen sizes and configurations.
 */
@DevicePreviews
@Composable
fun ErrorScreenPreview() {
    // The click handler is empty here, because the preview only needs the layout and does nothing
    // on click.
    CgdsTurbotaxTheme { MainErrorScreen {} }
}

/**
 * A composable function that displays the main error screen with a default layout.
 * This version of the error screen includes a warning icon, a default error message
 * and a "Try Again" button.
 *
 * @param onButtonClick A callback function triggered when the "Try Again" button is clicked.
 */
@Composable
fun MainErrorScreen(onButtonClick: () -> Unit) {
    // Only the button label and click action can be chosen here; the icon is always the warning
    // icon and the message is always the default one.
    ErrorScreen(
        icon = { WarningIcon() },
        text = { ErrorMessage() },
        buttonText = stringResource(id = R.string.try_again),
        onButtonClick = onButtonClick,
    )
}

/**
 * A composable function that displays an error screen.
 *
 * This screen typically appears when an error occurs.
 *
 * @param icon A composable lambda that renders the visual icon representing the error (default warning icon).
 * @param text A composable lambda that displays the main error message.
 * @param buttonText A string for the text displayed within the button.
 * @param onButtonClick A callback function triggered when the button is clicked.
 */
@Composable
fun ErrorScreen(
    icon: @Composable () -> Unit = { WarningIcon() },
    text: @Composable () -> Unit,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    // The outer padding and the spacing between items come from DDMS theme size tokens rather than
    // fixed values, so the layout follows the theme; the tokens are read as plain numbers and
    // wrapped in Dp.
    Column(
        modifier = Modifier.padding(Dp(DDMSThemeContext.current.size.size5)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        //Icon
        icon()
        // The same size10 token sits above and below the text, keeping the icon-to-text gap equal
        // to the text-to-button gap.
        Spacer(modifier = Modifier.height(Dp(DDMSThemeContext.current.size.size10)))
        //Text
        text()
        Spacer(modifier = Modifier.height(Dp(DDMSThemeContext.current.size.size10)))
        // Button
        PrimaryButton(buttonText, onClick = onButtonClick)
    }
}
