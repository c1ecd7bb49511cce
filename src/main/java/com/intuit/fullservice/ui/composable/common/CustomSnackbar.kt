/*
 * Shows a snackbar on the scaffold when a Display state arrives, reports how it ended, and draws
 * the snackbar card. DisplaySnackbar builds the message from a string resource, with format
 * arguments when present. It shows the message on the scaffold's snackbar host and turns Compose's
 * SnackbarResult into the app's SnackBarResult for onAction. CustomSnackbar draws a SnackbarData
 * as a white card with an icon, the message and a dismiss label. Its performAction and dismiss
 * calls end a pending showSnackbar with ActionPerformed or Dismissed.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.fullservice.R
import com.intuit.fullservice.navigation.SnackBarResult
import com.intuit.fullservice.navigation.SnackbarState
import com.intuit.fullservice.ui.composable.theme.india_green
import kotlinx.coroutines.launch

@Composable
fun DisplaySnackbar(
    snackbarState: SnackbarState,
    scaffoldState: ScaffoldState,
    onAction: (SnackBarResult) -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on snackbarState, so the block reruns only when the state changes; passing an equal
    // state again shows nothing new.
    LaunchedEffect(snackbarState) {

        if (snackbarState is SnackbarState.Display) {
            // Null formatArgs means the resource is read as a plain string; otherwise the array is
            // spread into getString's varargs.
            val msg = if (snackbarState.formatArgs != null) {
                context.getString(snackbarState.messageResId, *snackbarState.formatArgs)
            } else {
                context.getString(snackbarState.messageResId)
            }
            // The composable's remembered scope is used rather than the effect's own, so a later
            // state change restarts the effect without cancelling a snackbar still on screen.
            scope.launch {
                // Suspends until the user acts, dismisses, or the duration runs out.
                val result = scaffoldState.snackbarHostState.showSnackbar(
                    message = msg,
                    actionLabel = snackbarState.actionLabel,
                    duration = snackbarState.duration
                )
                when (result) {
                    SnackbarResult.ActionPerformed -> {
                        onAction(SnackBarResult.ActionPerformed)
                    }

                    // A timeout also arrives here as Dismissed, so onAction cannot tell it apart
                    // from a manual dismiss.
                    SnackbarResult.Dismissed -> {
                        onAction(SnackBarResult.Dismiss)
                    }

                    else -> {}
                }
            }
        }
    }
}

@Composable
fun CustomSnackbar(snackbarData: SnackbarData) {
    // Tapping anywhere on the card counts as the action, even with no actionLabel.
    Box(
        modifier = Modifier.clickable {
            snackbarData.performAction()
        },
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier
                .padding(16.dp)
                .align(alignment = Alignment.TopStart),
            elevation = 4.dp
        ) {

            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(18.dp)
                    .align(alignment = Alignment.TopStart)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_check_fill),
                    tint = india_green,
                    contentDescription = null
                )

                // Horizontal padding applies to both sides, so this spacer is 20dp wide.
                Spacer(modifier = Modifier.padding(horizontal = 10.dp))

                // Weights 3.5 and 1.5 split the width left after the icon and spacers 70/30. For
                // example, 250dp gives the message 175dp and the dismiss label 75dp.
                Text(
                    text = snackbarData.message,
                    modifier = Modifier.weight(3.5f)
                )
                Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                // Its own clickable takes the tap before the card's, so tapping here dismisses
                // rather than performing the action.
                Text(
                    text = stringResource(id = R.string.alert_dismiss),
                    modifier = Modifier
                        .weight(1.5f)
                        .clickable { snackbarData.dismiss() },
                    color = DDMSThemeContext.current.color.blueberry80,
                    textAlign = TextAlign.End
                )

            }

        }
    }
}
