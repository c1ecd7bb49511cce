/*
 * Renders a snackbar's data as a white, elevated card holding a check icon tinted with the theme's
 * positive colour, the snackbar message, and a tappable dismiss label. The message and the label
 * split the row's width by weight, and tapping the label calls dismiss on the same SnackbarData
 * that supplied the message.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.ui.composable.theme.body1Bold
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * Only the message and dismiss of the SnackbarData are used, so any action label it carries is not
 * shown.
 */
@Composable
fun CustomSnackBar(
    snackBarData: SnackbarData
) {

    Box() {
        Card(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopStart),
            elevation = 4.dp
        ) {

            // IntrinsicSize.Max makes the row as tall as its tallest child, and the icon and both
            // texts are centred vertically within that height.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(Color.White)
                    .padding(18.dp)
                    .align(Alignment.TopStart)
                    .height(IntrinsicSize.Max)
            ) {
                // A null content description marks the icon as decorative for accessibility
                // services.
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_check_fill),
                    contentDescription = null,
                    tint = DDMSThemeContext.current.color.uiPositive
                )

                // With weights 3.5 and 1.5, the message gets 3.5 of 5 shares, which is 70% of the
                // width left after the icon.
                Text(
                    text = snackBarData.message,
                    modifier = Modifier
                        .weight(3.5f)
                        .padding(start = 10.dp, end = 8.dp),
                    style = MaterialTheme.typography.body1Bold
                )
                // Because fill is false, the label takes at most its 30% share but may be
                // narrower; tapping it ends the snackbar as dismissed.
                Text(
                    text = stringResource(R.string.alert_dismiss),
                    modifier = Modifier
                        .weight(1.5f, fill = false)
                        .clickable { snackBarData.dismiss() },
                    color = DDMSThemeContext.current.color.teal100,
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.End
                )
            }


        }
    }
}
