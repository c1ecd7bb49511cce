/*
 * Shows snackbars for a screen and draws them. DisplaySnackbar turns a SnackbarState into message
 * text and an optional action label. It passes them to the scaffold's SnackbarHostState and
 * reports how the snackbar ended through onAction. CustomSnackbar draws one SnackbarData as a
 * white card with an info icon, the message and a close icon. Its close icon ends the snackbar
 * that the host's showSnackbar call is waiting on.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.body03Regular
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.ui.navigation.models.SnackBarResult
import com.intuit.android.datax.checklist.ui.navigation.models.SnackbarState
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

import kotlinx.coroutines.launch

@Composable
fun DisplaySnackbar(
    snackbarState: SnackbarState,
    scaffoldState: ScaffoldState,
    onAction: (SnackBarResult) -> Unit
) {
    // This scope is bound to the composition, so a showSnackbar job launched in it runs until the
    // snackbar ends or DisplaySnackbar leaves composition, even if the effect below restarts.
    val coroutineScope = rememberCoroutineScope()
    // stringResource is composable, so the text is resolved here during composition and not inside
    // LaunchedEffect; Idle and any other state give an empty message.
    val snackbarMessage = when (snackbarState) {
        is SnackbarState.StringMessage -> snackbarState.message
        is SnackbarState.StringResourceMessage -> {
            // Non-null formatArgs are spread as varargs into the formatted lookup; with null the
            // plain string is read.
            snackbarState.formatArgs?.let { formatArgs ->
                stringResource(id = snackbarState.id, *formatArgs)
            } ?: stringResource(id = snackbarState.id)
        }

        else -> ""
    }

    // The first element of actionPerform is the button label; a null pair means showSnackbar gets
    // no action label.
    val actionText = snackbarState.actionPerform?.first
    // Keyed on snackbarState, the effect runs again whenever a state that is not equal arrives;
    // Idle states show nothing.
    LaunchedEffect(snackbarState) {
        if (snackbarState !is SnackbarState.Idle) {
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar is dismissed or its action is clicked,
                // and each Material result maps to the matching SnackBarResult.
                when (scaffoldState.snackbarHostState.showSnackbar(
                    message = snackbarMessage,
                    actionLabel = actionText,
                )) {
                    SnackbarResult.Dismissed -> onAction(SnackBarResult.Dismiss)
                    SnackbarResult.ActionPerformed -> onAction(SnackBarResult.ActionPerformed)
                }
            }
        }
    }
}

@Composable
fun CustomSnackbar(
    snackbarData: SnackbarData
) {
    // Padding, corner radius and elevation all come from the current DDMS theme tokens.
    val theme = DDMSThemeContext.current
    Card(
        modifier = Modifier
            .padding(theme.size.size5.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(theme.radius.radius40.dp),
        elevation = theme.size.size2.dp
    ) {
        // IntrinsicSize.Max gives the row the height of its tallest child, and Top alignment keeps
        // both icons level with the first line of the message.
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(theme.size.size4.dp)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_circle_info_fill),
                contentDescription = stringResource(id = R.string.info),
                tint = Color.Unspecified
            )
            // With weight 1f the text takes the width the icons leave, so a long message wraps
            // while the icons keep their size.
            Text(
                text = snackbarData.message,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = theme.size.size2.dp),
                style = body03Regular()
            )
            Spacer(Modifier.width(theme.size.size4.dp))
            // Calling dismiss() makes the showSnackbar call that shows this data return Dismissed.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.cancel),
                modifier = Modifier.clickable { snackbarData.dismiss() },
                tint = Color.Unspecified
            )
        }
    }
}

@Preview
@Composable
fun PreviewSnackbar() {
    CgdsTurbotaxTheme {
    }
}
