/*
 * Shows a one-time welcome message inside a Material 3 modal bottom sheet. The outer composable
 * builds the sheet and places the welcome view in it; the welcome view stacks a header image, a
 * centered description and a navigation-bar spacer. The caller decides when the sheet appears and
 * is told through its callback when the user dismisses it. The file-wide opt-in is needed because
 * the sheet APIs used here are marked experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.intuit.chatactionbutton.welcome.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.ui.titleTextStyle

@Composable
fun ShowCABWelcomeScreenBottomSheet(
    dismissCallback: () -> Unit,
) {
    // With default arguments the sheet state allows a partially expanded position, so tall content
    // may first open half way.
    val sheetState = rememberModalBottomSheetState()

    // Only the top corners are rounded, since the sheet's bottom edge sits against the screen
    // edge.
    val shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.dp_9),
        topEnd = dimensionResource(R.dimen.dp_9)
    )

    // The sheet stays shown as long as this composable is in composition, so the caller should
    // remove it from composition inside dismissCallback.
    ModalBottomSheet(
        onDismissRequest = { dismissCallback() }, // Call this when the sheet is dismissed by tapping outside or swiping
        sheetState = sheetState,
        shape = shape,
        content = {
            CABWelcomeScreenView()
        }
    )
}

@Composable
fun CABWelcomeScreenView() {
    // The 20 horizontal and 32 bottom padding wrap the content-sized column, and its children are
    // centered horizontally.
    Column(
        modifier = Modifier
            .padding(horizontal = (dimensionResource(R.dimen.dp_20)))
            .padding(bottom = (dimensionResource(R.dimen.dp_32)))
            .wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
       Image(painter = painterResource(id = R.drawable.ic_welcome_bottomsheet_header),contentDescription = "welcome_chat_view")
        BoxWithConstraints(modifier = Modifier.padding(top = 20.dp)) {
        }

        Text(
        text = stringResource(R.string.cab_welcome_screen_description),
        modifier = Modifier
            .padding(top = (20.dp)),
            textAlign = TextAlign.Center,
            style = titleTextStyle(
                color = colorResource(id = R.color.black)
            )
        )

        // space for the navigation bar
        Spacer(
            modifier = Modifier.windowInsetsBottomHeight(
                WindowInsets.navigationBars
            )
        )
    }
}

/**
 * Renders only the content without the sheet, so the preview needs no dialog window.
 */
@Preview
@Composable
fun PreviewShowCABWelcomeScreenView() {
    CABWelcomeScreenView()
}
