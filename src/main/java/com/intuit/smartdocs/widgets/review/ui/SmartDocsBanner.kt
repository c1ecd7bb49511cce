/*
 * Draws a bordered, full-width alert banner with an error badge, an optional title, a required
 * message and two text-only buttons, arranged by ConstraintLayout references. Caller strings
 * become the texts, and the two optional lambdas run when their buttons are tapped. A
 * parameterless preview renders one sample banner.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.intuit.smartdocs.R
import com.intuit.smartdocs.ui.theme.BannerBorderColor
import com.intuit.smartdocs.ui.theme.ProductCGColor

@Composable
fun SmartDocsBanner(
    message: String,
    title: String? = null,
    primaryButtonText: String? = null,
    primaryAction: (() -> Unit)? = null,
    dismissiveAction: (() -> Unit)? = null
) {
    // The insets add 16dp on each side and 64dp on top, outside the border; no bottom value is
    // passed, so it stays 0dp.
    ConstraintLayout(
        modifier = Modifier
            .windowInsetsPadding(
                insets = WindowInsets(
                    left = 16.dp,
                    top = 64.dp,
                    right = 16.dp
                )
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 2.dp,
                color = BannerBorderColor
            )
            .background(color = colorResource(id = R.color.sd_whiteColor))
            .clip(RoundedCornerShape(4.dp))
            .padding(8.dp)
    ) {
        // Each of the five references is bound to exactly one child through constrainAs, and every
        // link below names one of them.
        val (
            icon,
            titleText,
            messageText,
            primaryButton,
            secondaryButton
        ) = createRefs()

        // The 28dp size is applied before the 4dp padding, so the badge itself is drawn within
        // 20dp; the null content description leaves it out of accessibility output.
        Image(
            painter = painterResource(id = R.drawable.ic_status_badge_error),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .padding(4.dp)
        )
        Text(
            modifier = Modifier
                .constrainAs(titleText) {
                    start.linkTo(icon.end, margin = 8.dp)
                    top.linkTo(parent.top)
                    // A null or empty title marks the text Gone, which collapses it to zero size
                    // so the message, linked to its bottom, moves up to the top edge.
                    visibility = if (title.isNullOrEmpty()) Visibility.Gone else Visibility.Visible
                }
                .padding(4.dp),
            text = title ?: "",
            fontSize = 18.sp
        )
        Text(
            modifier = Modifier
                .constrainAs(messageText) {
                    start.linkTo(icon.end, margin = 8.dp)
                    top.linkTo(titleText.bottom)
                }
                .padding(4.dp),
            text = message,
            fontSize = 16.sp
        )

        // This cancel text is shown even when dismissiveAction is null; a tap then does nothing.
        Text(
            text = stringResource(id = R.string.cancel).uppercase(),
            color = ProductCGColor,
            modifier = Modifier
                .constrainAs(secondaryButton) {
                    // Starting at the message's start edge puts the button row under the message
                    // text rather than under the icon.
                    start.linkTo(messageText.start)
                    top.linkTo(messageText.bottom)
                }
                .padding(vertical = 8.dp, horizontal = 4.dp)
                .clickable { dismissiveAction?.invoke() }
        )

        // A null primaryButtonText gives an empty label, but the padded area is still tappable.
        Text(
            text = primaryButtonText?.uppercase() ?: "",
            color = ProductCGColor,
            modifier = Modifier
                .constrainAs(primaryButton) {
                    // Linking the top to the cancel button's top keeps both labels on one row,
                    // with this one to its right.
                    start.linkTo(secondaryButton.end)
                    top.linkTo(secondaryButton.top)
                }
                .padding(8.dp)
                .clickable { primaryAction?.invoke() }
        )
    }
}

@Preview
@Composable
fun SmartDocsBannerPreview() {
    // No dismissiveAction is passed, so the cancel label stays inert; uppercasing "Retry" here and
    // again inside the banner yields "RETRY" either way.
    SmartDocsBanner(
        message = "This is an example of a message inside banner.",
        title = "Title text",
        primaryButtonText = "Retry".uppercase(),
        primaryAction = { }
    )
}
