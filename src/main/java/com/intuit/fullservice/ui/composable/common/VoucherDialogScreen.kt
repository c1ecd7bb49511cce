/*
 * Renders a voucher offer as a scrollable, bordered card from a VoucherDialogUI model, with a
 * close icon, a banner image, two centered subtitle lines, a collapsible offer-details section and
 * an optional primary button. VoucherDialogScreen reads every text, drawable and callback from the
 * model and passes them down to OfferSubText, Accordion and OfferDetailsText. Accordion holds its
 * own expanded flag and lets the private AccordionHeader flip it on tap. Link taps in the markdown
 * details go back through onLinkClicked to the model's onLinkedClicked. All spacing, radii and
 * colors are read from the theme context during composition.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.body02Demi
import com.intuit.android.cgds.components.theme.body02Regular
import com.intuit.android.cgds.components.theme.body04Regular
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.models.VoucherDialogUI

import dev.jeziellago.compose.markdowntext.MarkdownText

@Composable
fun VoucherDialogScreen(
    dialog: VoucherDialogUI
) {
    // Inside this block, size, radius and color are members of the theme context. A Modifier's
    // .size(...) call is still the layout modifier.
    with(DDMSThemeContext.current) {
        // The padding comes before verticalScroll, so it sits outside the card's border. The whole
        // card scrolls, so a long expanded details section can still be reached on short screens.
        Card(
            modifier = Modifier
                .padding(size.size6.dp)
                .verticalScroll(rememberScrollState()),
            shape = RoundedCornerShape(radius.radius60),
            border = BorderStroke(size.one.dp, color.trackPrimary)
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = size.size5.dp,
                        vertical = size.size4.dp
                    )
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                // This icon is aligned to the end of an otherwise start-aligned column. A tap on
                // it invokes onPrimaryButtonClicked, the same handler the primary button uses.
                // Unspecified tint keeps the drawable's own colors.
                Icon(
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(size.size5.dp)
                        .clickable { dialog.onPrimaryButtonClicked() },
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = dialog.contentDescription,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.height(size.size5.dp))
                // FillWidth scales the banner to the column width and lets its height follow the
                // image's aspect ratio. It reuses the close icon's contentDescription.
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(id = dialog.icon),
                    contentDescription = dialog.contentDescription,
                    contentScale = ContentScale.FillWidth
                )
                Spacer(modifier = Modifier.height(size.size8.dp))
                OfferSubText(dialog.subText1, dialog.subText2)
                Spacer(modifier = Modifier.height(size.size3.dp))
                // Accordion adds its own top padding on top of the spacer above, so the gap before
                // the header is the sum of both.
                Accordion(
                    text = stringResource(R.string.offer_details),
                    modifier = Modifier.padding(top = size.size8.dp)
                ) {
                    Column {
                        // Each link tapped in the markdown part is forwarded as its string to the
                        // model's onLinkedClicked.
                        OfferDetailsText(
                            offerDetails1 = dialog.offerDetails1,
                            offerDetails2 = dialog.offerDetails2
                        ) { content ->
                            dialog.onLinkedClicked(content)
                        }
                    }
                }
                Spacer(modifier = Modifier.height(size.size10.dp))
                // The button appears only when the model carries a non-null string resource id.
                // When it is null, the card ends with the spacer above.
                dialog.primaryButtonText?.let {
                    PrimaryButton(
                        text = stringResource(id = it),
                        surfaceColor = Color(0xFF205EA3),
                        onClick = dialog.onPrimaryButtonClicked
                    )
                }
            }
        }
    }
}

/**
 * Shows offerDetails1 as plain text and parses only offerDetails2 as markdown, so links work only
 * in the second string. Both use the same text style and color.
 */
@Composable
fun OfferDetailsText(
    offerDetails1: String,
    offerDetails2: String,
    onLinkClicked: (String) -> Unit
) {
    with(DDMSThemeContext.current) {
        Text(
            text = offerDetails1,
            modifier = Modifier.padding(bottom = size.size4.dp),
            color = color.textPrimary,
            style = body04Regular()
        )
        MarkdownText(
            markdown = offerDetails2,
            color = color.textPrimary,
            linkColor = color.linkText,
            style = body04Regular(),
            onLinkClicked = onLinkClicked
        )
    }
}

/**
 * Stacks two centered lines in the same regular style. Only the first line has bottom padding, and
 * that padding is what separates the two.
 */
@Composable
fun OfferSubText(
    subText1: String,
    subText2: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        with(DDMSThemeContext.current) {
            Text(
                modifier = Modifier.padding(bottom = size.size6.dp),
                text = subText1,
                color = color.textPrimary,
                textAlign = TextAlign.Center,
                style = body02Regular()
            )
            Text(
                text = subText2,
                color = color.textPrimary,
                textAlign = TextAlign.Center,
                style = body02Regular()
            )
        }
    }
}

/**
 * Composes content inside AnimatedVisibility, which is why the content lambda receives
 * AnimatedVisibilityScope. The caller's modifier applies to the outer column that wraps the header
 * and the content.
 */
@Composable
fun Accordion(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // The flag is kept with remember, not rememberSaveable, so it starts false on each new
    // composition and is not kept across configuration changes.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
    ) {
        AccordionHeader(
            title = text,
            isExpanded = expanded,
            onTapped = { expanded = !expanded },
        )
        Spacer(modifier = Modifier.height(DDMSThemeContext.current.size.size2.dp))
        // While collapsed, the content is animated out and then leaves composition, so its
        // internal state is not kept between openings.
        AnimatedVisibility(visible = expanded) { content() }
    }
}

@Composable
private fun AccordionHeader(
    title: String,
    isExpanded: Boolean = false,
    onTapped: () -> Unit = {}
) {
    // A single down-arrow drawable serves both states. It is turned 180 degrees while expanded, so
    // it points up.
    val rotation = if (isExpanded) 180f else 0f
    with(DDMSThemeContext.current) {
        // clickable comes before padding, so the whole row including its bottom padding is the tap
        // target, not only the arrow.
        Row(
            modifier = Modifier
                .clickable(onClick = onTapped)
                .fillMaxWidth()
                .padding(
                    bottom = size.size4.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, color = color.textPrimary, style = body02Demi())
            Spacer(modifier = Modifier.height(size.size1.dp))
            Icon(
                modifier = Modifier.rotate(rotation),
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "arrow-down",
                tint = color.iconPrimary
            )
        }
    }
}

@Preview
@Composable
fun VoucherPreview() {
    // Builds a sample model with fixed texts and empty callbacks, so the preview shows realistic
    // content without navigation or link handling.
    val voucherDialogUI =
        VoucherDialogUI.createVoucherDialogUI(
            contentDescription = "banner description",
            offerDetails2 = "Credit applies only to federal filing fees for FileWise Full Service and not returns filed using other FileWise products or returns filed by Northwind FileWise Verified Pros. Credit can only be applied to federal filing fee and not for state tax filing fees or any other additional services.\u00A0If the federal filing fee is less than $100, the remaining credit will be provided via gift card.\u00A0Northwind reserves the right to modify or terminate this offer at any time for any reason in its sole discretion.",
            offerDetails1 = "When your FS expert does your taxes, they'll only sign and file when they know it's 100% correct.... See terms of service for details",
            subText1 = "Get $100 back at checkout when you let a dedicated FS expert do your taxes. Must file by 3/31.",
            subText2 = "Every return our experts file is 100% correct with your best outcome, guaranteed. ",
            onActionButtonClicked = {},
        ) {
        }

    // The preview wraps the screen in the light theme so that it renders with a theme in place.
    CgdsTurbotaxTheme(useDarkTheme = false) {
        VoucherDialogScreen(
            dialog = voucherDialogUI,
        )
    }
}
