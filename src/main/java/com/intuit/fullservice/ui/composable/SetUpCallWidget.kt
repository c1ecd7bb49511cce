/*
 * Builds a stateless card with an image, a centered bold heading and a full-width button stacked
 * in one column. A button click only invokes the caller's callback; the preview passes an empty
 * lambda so the layout renders on its own.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.h6Bold
import com.intuit.fullservice.ui.composable.theme.onyx_gray

/**
 * Design-time preview only; with the empty handler, tapping the button does nothing here.
 */
@Preview
@Composable
fun PreviewSetUpCallWidgetWidget() {
    SetUpCallWidget(onSetUpCallButtonClicked = {})
}

/**
 * The callback goes straight to the button's onClick, so the caller decides what a click does.
 */
@Composable
fun SetUpCallWidget(
    onSetUpCallButtonClicked: () -> Unit,
) {
    // This 20 dp padding lies outside the card; the column's 20 dp lies inside it.
    Card(
        modifier = Modifier
            .padding(20.dp),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image starts 12 dp below the column's padding, so it sits 32 dp (20 + 12) below
            // the card's top edge.
            Image(
                painter = painterResource(id = R.drawable.ic_tpa_trio),
                contentDescription = "tax prep assistant image",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            )

            // 20 dp above and below separates the heading from the image and from the button.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp),
                text = stringResource(R.string.help_from_tpa),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6Bold
            )

            // The label is set explicitly to black rather than taking a color derived from the
            // onyx_gray background.
            Button(
                onClick = onSetUpCallButtonClicked,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = onyx_gray
                ),
                content = {
                    Text(
                        text = stringResource(R.string.coming_soon),
                        style = MaterialTheme.typography.h6Bold,
                        color = Color.Black
                    )
                }
            )
        }
    }
}
