/*
 * Renders a price preview card for a cart. FbpPricePreviewDisplay passes the cart to
 * ProductOverviewCard, whose content lambda gets a visibility flag. When that flag is true, the
 * card draws one row per cart item, and it always ends with a disclaimer. Each item row keeps two
 * separate remembered toggles, one for the included details and one for the tax forms list, and
 * these toggles are flipped by clickable label rows. The toggles live in Compose memory for each
 * item's composition, so they reset whenever the item leaves composition, such as when the card
 * body is hidden.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.body03Regular
import com.intuit.cgcommerce.pricepreview.models.CartUIItem
import com.intuit.cgcommerce.pricepreview.models.FullCartUI
import com.intuit.cgcommerce.pricepreview.ui.composable.common.CartDivider
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ExpandableIncluded
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ExtraInfoSection
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ItemSubtitle
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ItemTitleAndPrice
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ProductOverviewCard
import com.intuit.cgcommerce.pricepreview.ui.composable.common.convertStyleEnumToStyleComposable
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun FbpPricePreviewDisplay(cart: FullCartUI) {
    // The lambda receives the card's visibility state, and reading its value here makes this
    // content recompose whenever the card changes it.
    ProductOverviewCard(cart) { isBodyVisible ->
        CartDivider(15, 0)
        if (isBodyVisible.value) {
            FbpCartBody(cart = cart)
            // This second divider is drawn only with the body, so a collapsed card shows a single
            // divider above the disclaimer.
            CartDivider(15, 0)
        }
        // The disclaimer sits outside the visibility check, so it shows whether or not the body is
        // expanded.
        EstimateDisclaimerText()
    }
}

@Composable
fun FbpCartBody(cart: FullCartUI) {
    // Items are composed in list order with no key, so remembered expand flags are tied to
    // position and would follow the slot, not the item, if the list were reordered.
    cart.cartItems.forEach { cartItem ->
        FbpCartItem(cartItem = cartItem)
    }
}

@Composable
fun FbpCartItem(cartItem: CartUIItem) {
    // Both flags start collapsed and are created separately for each item row.
    val isExpanded = remember { mutableStateOf(false) }
    val isTaxedExpanded = remember { mutableStateOf(false) }

    Row(modifier = Modifier.padding(top = 15.dp), verticalAlignment = Alignment.Top) {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = cartItem.icon),
            contentDescription = "Cart item"
        )
        Column(
            modifier = Modifier.padding(start = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ItemTitleAndPrice(cartItem)
            ItemSubtitle(cartItem, modifier = Modifier.padding(vertical = 4.dp))
            // Passing the MutableState rather than its value lets ExtraInfoSection work with the
            // same flag that gates ExpandableIncluded below.
            ExtraInfoSection(isExpanded, cartItem)
            if (isExpanded.value) {
                ExpandableIncluded(cartItem = cartItem)
            }
            // The tax forms label and list appear only when the item asks for them; otherwise
            // isTaxedExpanded is never read.
            if(cartItem.shouldShowTaxFormsExpandable) {
                TaxFormsExtraInfoSection(isTaxedExpanded, cartItem)
                if (isTaxedExpanded.value)
                    ExpandableTaxForms(cartItem = cartItem)
            }
        }
    }
}

@Composable
fun ExpandableTaxForms(cartItem: CartUIItem) {
    // An empty list draws nothing, and each entry is shown as plain text in list order.
    repeat(cartItem.expandableTaxForms.size) { index ->
        val text = cartItem.expandableTaxForms[index]
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 3.dp),
            color = DDMSThemeContext.current.color.gray100,
            style = body03Regular()
        )
    }
}

/**
 * Clickable label row that toggles the list of tax forms.
 */
@Composable
private fun TaxFormsExtraInfoSection(isExpanded: MutableState<Boolean>, item: CartUIItem) {
    Row(
        modifier = Modifier
            .padding(top = 15.dp, bottom = 4.dp)
            .clickable {
                // Each tap inverts the shared flag, which FbpCartItem reads to show or hide
                // ExpandableTaxForms.
                isExpanded.value = !isExpanded.value
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When no label is set, neither the text nor the arrow is drawn, and the row keeps only
        // its padding.
        item.expandableFormsLabel?.let { label ->
            Text(
                text = stringResource(id = label),
                modifier = Modifier.padding(top = 4.dp),
                color = DDMSThemeContext.current.color.teal100,
                style = convertStyleEnumToStyleComposable(item.expandableLabelFontStyle)
            )

            // The arrow points up while the list is expanded and down while it is collapsed.
            val arrowIcon = if (isExpanded.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            Icon(
                    painter = painterResource(id = arrowIcon ) ,
                    contentDescription = "Included",
                    tint = DDMSThemeContext.current.color.teal100
                )
        }
    }
}

@Composable
fun EstimateDisclaimerText() {
    Text(
        text = stringResource(R.string.cart_fbp_estimate_disclaimer),
        modifier = Modifier.padding(top = 0.dp, bottom = 20.dp),
        color = DDMSThemeContext.current.color.textSecondary,
        style = body03Regular()
    )
}
