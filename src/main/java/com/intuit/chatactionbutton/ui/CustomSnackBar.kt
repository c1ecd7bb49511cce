/*
 * Shows a material Snackbar with a transparent background and, inside it, a white padded card row.
 * The row holds an icon, the snackbar message and a fixed try-again label. The caller passes in
 * the SnackbarData for the message and a drawable resource id for the icon, which Coil's
 * AsyncImage loads as its model.
 */
package com.intuit.chatactionbutton.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R

@Composable
@Suppress("LongMethod")
internal fun CustomSnackBar(
    snackBarData: SnackbarData,
    imageResource: Int
) {
    // The transparent background hides the snackbar's own surface, so only the card below is seen,
    // lifted by the dp_6 elevation.
    Snackbar(
        backgroundColor = Color.Transparent,
        elevation = dimensionResource(id = R.dimen.dp_6)
    ) {
        Card(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.dp_16)),
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest child, so the icon and both
            // texts share one height and stay centred on it.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .background(Color.White)
                    .padding(dimensionResource(id = R.dimen.dp_18))
                    .height(IntrinsicSize.Max)
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                AsyncImage(
                    model = imageResource,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.dp_20)),
                    contentDescription = null,
                )
                // weight(1f) gives the message only the width left after the icon and the label. A
                // long message is cut to one line with an ellipsis and never pushes the label out
                // of view.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = dimensionResource(id = R.dimen.dp_6),
                            end = dimensionResource(id = R.dimen.dp_8)
                        ),
                    overflow = TextOverflow.Ellipsis,
                    text = snackBarData.message,
                    style = subTitleTextStyle(colorResource(R.color.upload_option_text_color)),
                    maxLines = 1
                )

                Text(
                    text = stringResource(R.string.chat_action_try_again),
                    style = subTitleTextStyle(colorResource(R.color.view_gallery_text_color))
                )
            }
        }
    }
}
