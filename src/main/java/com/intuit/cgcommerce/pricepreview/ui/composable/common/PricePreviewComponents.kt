/*
 * Composable pieces that draw a cart price preview: a scrolling column with a title, then an
 * elevated card holding a collapsible overview title, caller-supplied item content and a subtotal
 * block. ProductOverviewCard owns one remembered expanded flag. It passes that same MutableState
 * to OverviewTitle and to the content lambda, so the title's arrow and the content share one
 * state. Item-level composables read fields of a CartUIItem and turn its style values into text
 * styles through convertStyleEnumToStyleComposable. Colours mostly come from
 * DDMSThemeContext.current, and text comes from string resources or from labels already formatted
 * on the models.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable.common

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.intuit.android.cgds.components.theme.body03Demi
import com.intuit.android.cgds.components.theme.body04Medium
import com.intuit.android.cgds.components.theme.body04Regular
import com.intuit.android.cgds.components.theme.headline03Demi
import com.intuit.android.cgds.components.theme.headline05Demi
import com.intuit.android.cgds.components.theme.headline06Demi
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.models.CartUIItem
import com.intuit.cgcommerce.pricepreview.models.FullCartUI
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * Draws a full-width divider. topSize and bottomSize are treated as dp, so CartDivider(8, 16)
 * leaves 8.dp above the line and 16.dp below it.
 */
@Composable
fun CartDivider(topSize: Int, bottomSize: Int) {
    Divider(
        modifier = Modifier
            .padding(top = topSize.dp, bottom = bottomSize.dp)
            .fillMaxWidth()
    )
}

@Composable
internal fun Header() {
    // The four padding values are start, top, end and bottom, so the title has no start inset,
    // 25.dp above, 14.dp at the end and 12.dp below.
    Text(
        text = stringResource(id = R.string.cart_title),
        modifier = Modifier.padding(0.dp, 25.dp, 14.dp, 12.dp),
        color = colorResource(id = R.color.onyx),
        style = headline03Demi()
    )
}

@Composable
internal fun ExpandableIncluded(cartItem: CartUIItem) {
    Column(
        modifier = Modifier.padding(top = 7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Emits one IncludedTextCombined per expandableText entry, in list order. An empty list
        // leaves only an empty column with its 7.dp top padding.
        for (i in cartItem.expandableText.indices) {
            IncludedTextCombined(
                title = cartItem.expandableText[i].title,
                description = cartItem.expandableText[i].description
            )
        }
    }
}

@Composable
internal fun ItemTitleAndPrice(cartItem: CartUIItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1F, fill = false) lets the title use at most the width the price row leaves,
        // without stretching to fill it. A long title therefore wraps instead of pushing the
        // prices out, and the 50.dp end padding keeps a gap before them.
        Text(
            text = cartItem.titleLabel,
            modifier = Modifier
                .weight(1F, fill = false)
                .padding(end = 50.dp),
            color = DDMSThemeContext.current.color.gray100,
            style = convertStyleEnumToStyleComposable(cartItem.titleFontStyle)
        )
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The struck-through discountPriceLabel appears only when showDiscountMsg is true.
            // priceLabel is always drawn, and its 8.dp start padding applies even with no discount
            // in front of it.
            if (cartItem.showDiscountMsg) {
                Text(
                    text = cartItem.discountPriceLabel,
                    color = DDMSThemeContext.current.color.gray300,
                    textDecoration = TextDecoration.LineThrough,
                    style = convertStyleEnumToStyleComposable(cartItem.discountPriceFontStyle)
                )
            }
            Text(
                text = cartItem.priceLabel,
                modifier = Modifier.padding(start = 8.dp),
                color = DDMSThemeContext.current.color.gray100,
                style = convertStyleEnumToStyleComposable(cartItem.priceLabelFontStyle)
            )
        }
    }
}

/**
 * Builds the outer layout and hands the shared expanded state to the caller's content lambda,
 * which is composed between the overview title and the subtotal inside the card.
 */
@Composable
internal fun ProductOverviewCard(
    cart: FullCartUI,
    content: @Composable @UiComposable (expanded: MutableState<Boolean>) -> Unit
) {

    // remember keeps this flag across recompositions. It starts as true, so the card body is shown
    // expanded on first composition.
    val bodyExpanded = remember { mutableStateOf(true) }
    // verticalScroll sits on the outer column, so the Header scrolls together with the card rather
    // than staying fixed.
    Column(
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header()
        Card(
            elevation = 4.dp,
            modifier = Modifier.padding(bottom = 10.dp)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OverviewTitle(bodyExpanded, cart)
                // content receives the same state object that OverviewTitle toggles, so a tap on
                // the title arrow recomposes any content that reads expanded.value.
                content(bodyExpanded)
                OverviewSubtotal(cart)
            }
        }
    }
}

@Composable
fun OverviewTitle(
    expanded: MutableState<Boolean>,
    cart: FullCartUI
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = cart.titleResId),
            color = DDMSThemeContext.current.color.gray100,
            style = headline06Demi()
        )
        // The arrow points up while expanded and down while collapsed. ExtraInfoSection uses the
        // same mapping.
        val icon =
            if (expanded.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        // Only the icon is clickable, not the whole row. The second positional argument is the
        // icon's content description.
        Icon(
            painter = painterResource(id = icon), "hide_contents",
            modifier = Modifier.clickable {
                expanded.value = !expanded.value
            },
            tint = DDMSThemeContext.current.color.gray100
        )
    }
}

@Composable
internal fun ItemSubtitle(
    cartItem: CartUIItem,
    modifier: Modifier = Modifier,
) {
    // An empty subtitleLabel emits nothing, so the caller's modifier, padding included, has no
    // effect in that case.
    if (cartItem.subtitleLabel.isNotEmpty()) {
        Text(
            text = cartItem.subtitleLabel,
            modifier = modifier,
            color = DDMSThemeContext.current.color.gray100,
            fontStyle = cartItem.subtitleLabelFontStyle.fontStyle,
            style = convertStyleEnumToStyleComposable(cartItem.subtitleLabelStyle)
        )
    }
}

/**
 * The entire row, label and arrow together, is the tap target that flips the expanded state the
 * caller passes in.
 */
@Composable
internal fun ExtraInfoSection(expanded: MutableState<Boolean>, cartItem: CartUIItem) {
    Row(
        modifier = Modifier
            .clickable {
                expanded.value = !expanded.value
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = cartItem.expandableLabel,
            modifier = Modifier.padding(top = 4.dp),
            color = DDMSThemeContext.current.color.teal100,
            style = convertStyleEnumToStyleComposable(cartItem.expandableLabelFontStyle)
        )
        val icon =
            if (expanded.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down

        Icon(
            painter = painterResource(
                id = icon
            ),
            "Included",
            tint = DDMSThemeContext.current.color.teal100
        )
    }
}

@Composable
fun OverviewSubtotal(cart: FullCartUI) {
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The amount shown beside the subtotal label is cart.result.titleLabel, not a sum computed
        // here.
        SubtotalText(
            subtotalText = cart.subtotalTextResId,
            subtotalAmount = cart.result.titleLabel,
            modifier = Modifier.padding(bottom = 10.dp)
        )
        Text(
            text = stringResource(id = R.string.cart_applicable_tax),
            modifier = Modifier.padding(bottom = 16.dp),
            color = DDMSThemeContext.current.color.gray100,
            fontStyle = FontStyle.Italic,
            style = body04Regular()
        )
        // The offer row needs both an active fsVoucher and a non-null offerApplied. If either
        // fails, the block ends with the italic tax line.
        if (cart.fsVoucher.isActive) {
            cart.offerApplied?.let { offer ->
                Row(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_offer), "offer",
                        tint = DDMSThemeContext.current.color.uiPositive
                    )
                    // offer and fsVoucher.expiryDate fill the message's format arguments in that
                    // order.
                    Text(
                        text = stringResource(
                            id = R.string.fs_offer_discount_message,
                            offer,
                            cart.fsVoucher.expiryDate
                        ),
                        modifier = Modifier.padding(start = 8.dp),
                        color = DDMSThemeContext.current.color.textPrimary,
                        style = body03Demi()
                    )
                }
            }
        }
    }
}

/**
 * Draws the label and the amount as two Text elements so each can have its own colour and style.
 */
@Composable
private fun SubtotalText(@StringRes subtotalText: Int, subtotalAmount: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = subtotalText),
            color = DDMSThemeContext.current.color.black,
            style = headline06Demi()
        )
        Text(
            text = " $subtotalAmount",
            color = DDMSThemeContext.current.color.gray100,
            style = headline05Demi()
        )
    }
}

@Composable
internal fun IncludedTextCombined(title: String?, description: String) {
    // Both span styles share the same colour and 14.sp size. The bold one only adds SemiBold
    // weight, so title and description differ by weight alone.
    val style = SpanStyle(color = DDMSThemeContext.current.color.gray200, fontSize = 14.sp)
    val boldStyle = SpanStyle(
        color = DDMSThemeContext.current.color.gray200, fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
    Text(
        text = buildAnnotatedString {
            // A null title skips the bold prefix. Title "Storage" with description "1 GB" renders
            // "Storage - 1 GB" with "Storage - " in semibold. An empty but non-null title still
            // adds the " - " separator.
            title?.let {
                withStyle(boldStyle) {
                    append("$title - ")
                }
            }
            withStyle(style) {
                append(description)
            }
        },
        modifier = Modifier.padding(bottom = 5.dp)
    )
}

/**
 * Converts the [CartItemTextStyle] into the one of the compose text styles that can be used with the Text composable.
 */
@Composable
fun convertStyleEnumToStyleComposable(style: CartItemTextStyle): androidx.compose.ui.text.TextStyle {
    // The when has no else branch, so it compiles only while these four cases cover every
    // CartItemTextStyle value. Any new value needs a matching mapping here.
    return when (style) {
        CartItemTextStyle.HEADLINE6DEMI -> headline06Demi()
        CartItemTextStyle.BODY04MEDIUM -> body04Medium()
        CartItemTextStyle.BODY03DEMI -> body03Demi()
        CartItemTextStyle.HEADLINE5DEMI -> headline05Demi()
    }
}
