/*
 * Renders a cart price preview in Compose. PricePreviewDisplay hands its content to
 * ProductOverviewCard, which supplies an expanded state. While that state is true, CartBody lists
 * every cart item and a second divider follows. Savings is drawn after either way and shows
 * nothing when the cart has no discount item. Each CartItem keeps its own remembered expanded
 * flag, which is passed to ExtraInfoSection and decides whether ExpandableIncluded is shown.
 * DiscountSection is a separate row that pairs a clickable manage-discounts link with a
 * right-aligned savings label.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.body03Demi
import com.intuit.android.cgds.components.theme.headline05Demi
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.models.CartUIItem
import com.intuit.cgcommerce.pricepreview.models.CartUIItem.DiscountCartUIItem
import com.intuit.cgcommerce.pricepreview.models.FullCartUI
import com.intuit.cgcommerce.pricepreview.network.models.Discounts
import com.intuit.cgcommerce.pricepreview.ui.composable.common.CartDivider
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ExpandableIncluded
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ExtraInfoSection
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ItemSubtitle
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ItemTitleAndPrice
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ProductOverviewCard
import com.intuit.cgcommerce.pricepreview.ui.composable.common.convertStyleEnumToStyleComposable
import com.intuit.cgcommerce.pricepreview.ui.composable.theme.body1Bold
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun PricePreviewDisplay(cart: FullCartUI) {
    ProductOverviewCard(cart) { expandedState ->
        CartDivider(topSize = 15, bottomSize = 15)
        // The second divider sits inside this branch, so a collapsed card shows one divider
        // between the header and the savings row, and an expanded card shows two.
        if (expandedState.value) {
            CartBody(cart)
            CartDivider(topSize = 15, bottomSize = 15)
        }
        Savings(cart.discountCartUIItem)
    }
}


@Composable
fun CartBody(cart: FullCartUI) {
    cart.cartItems.forEach {
        CartItem(cartItem = it)
    }
}

@Composable
fun CartItem(cartItem: CartUIItem) {
    // The flag survives recomposition at this item's position and starts collapsed, so every item
    // opens independently of the others.
    var expanded = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.padding(bottom = 15.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painterResource(cartItem.icon),
            modifier = Modifier
                .size(24.dp),
            contentDescription = "Cart item",
        )

        Column(
            modifier = Modifier.padding(start = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ItemTitleAndPrice(cartItem = cartItem)
            ItemSubtitle(cartItem = cartItem)
            // The same State object is read just below, so any change written to it through
            // ExtraInfoSection recomposes this Column and shows or hides ExpandableIncluded.
            ExtraInfoSection(expanded,cartItem)
            if (expanded.value) {
                ExpandableIncluded(cartItem)
            }
        }
    }
}

@Composable
fun Savings(item: DiscountCartUIItem?) {
    // A null item produces no Row at all, so nothing takes up space when there is no discount.
    item?.run {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            SavingsText(titleLabel)
        }
    }
}


@Composable
fun SavingsText(discountAmount: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.cart_savings),
            color = DDMSThemeContext.current.color.gray200,
            fontStyle = FontStyle.Italic,
            style = body03Demi()
        )

        // Only the leading space and minus sign are added here, so the caller passes the amount as
        // it should appear; a titleLabel of "$5" shows as " -$5" after the savings label.
        Text(
            text = " -$discountAmount",
            color = DDMSThemeContext.current.color.gray200,
            style = headline05Demi()
        )
    }
}

@Composable
fun DiscountSection(
    discount: DiscountCartUIItem? = null,
    onManageDiscountBtnClicked: () -> Unit,
    discounts: State<Discounts?>,
    isManageDiscountEnabled: Boolean
) {
    // Display the discount section only if there are applicable discounts or if manageDiscounts are enabled.
    if ((!isManageDiscountEnabled || discounts.value == null) && discount == null) return
    // Past the early return, the row can hold just the link: manage enabled, discounts present and
    // discount null. It can also hold just the savings text: manage disabled and discount set.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, top = 24.dp, end = 14.dp, bottom = 24.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The link needs both a non-null discounts value and the enabled flag. The value itself is
        // never used, only its presence.
        discounts.value?.let {
            if (isManageDiscountEnabled) {
                Image(
                    painterResource(R.drawable.ic_cart_discounts),
                    contentDescription = "discount icon"
                )
                Text(
                    text = stringResource(R.string.cart_manage_discounts),
                    color = DDMSThemeContext.current.color.uiBeta,
                    style = MaterialTheme.typography.body1Bold,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable {
                            onManageDiscountBtnClicked()
                        })
            }
        }

        // weight(1f) gives this inner Row the remaining width, so the savings text stays at the
        // right edge even when no link is drawn.
        Row(
            modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End
        ) {
            discount?.let {
                discount.run {
                    // The style comes from the item's titleFontStyle, unlike SavingsText, which
                    // always uses fixed theme styles.
                    Text(
                        text = "${stringResource(id = R.string.cart_savings)} -$titleLabel",
                        style = convertStyleEnumToStyleComposable(titleFontStyle)
                    )
                }
            }
        }
    }
}

@Composable
fun RemoveOption(onClick: () -> Unit) {
    // The whole Text is the click target, and onClick runs on each tap with no confirmation.
    Text(
        text = "Remove",
        modifier = Modifier.clickable { onClick() }
    )
}
