/*
 * Models the rows of a cart price preview as a sealed hierarchy. The base class holds every label,
 * expandable list and text style a row can use. Each subtype fills in only what its row needs and
 * passes empty strings and defaults for the rest. Two data-free singleton objects stand for the
 * loading and error states. Because the hierarchy is sealed, a `when` over CartUIItem can be
 * exhaustive.
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.network.models.IncludedText
import com.intuit.cgcommerce.pricepreview.ui.composable.common.CartItemFontStyle
import com.intuit.cgcommerce.pricepreview.ui.composable.common.CartItemTextStyle

/**
 * Subtypes redeclare the open properties as overrides and also forward the same values to this
 * constructor, so reads return the subtype's value. The style fields are not open, so each subtype
 * fixes them through its super-call. When a row sets neither, icon stays 0 and
 * expandableFormsLabel stays null.
 */
sealed class CartUIItem(
    open val titleLabel: String,
    open val priceLabel: String,
    open val discountPriceLabel: String,
    open val subtitleLabel: String,
    open val expandableLabel: String,
    open val expandableText: List<IncludedText> = emptyList(),
    open val expandableTaxForms: List<String> = emptyList(),
    open val showDiscountMsg: Boolean,
    val expandableFormsLabel : Int ?= null,
    val titleFontStyle: CartItemTextStyle = CartItemTextStyle.HEADLINE6DEMI,
    val priceLabelFontStyle: CartItemTextStyle = CartItemTextStyle.HEADLINE6DEMI,
    val discountPriceFontStyle: CartItemTextStyle = CartItemTextStyle.HEADLINE6DEMI,
    val subtitleLabelStyle: CartItemTextStyle = CartItemTextStyle.BODY04MEDIUM,
    open val subtitleLabelFontStyle: CartItemFontStyle = CartItemFontStyle.NORMAL,
    val expandableLabelFontStyle: CartItemTextStyle = CartItemTextStyle.HEADLINE6DEMI,
    val icon: Int = 0,
    open val shouldShowTaxFormsExpandable : Boolean = false,
) {
    /**
     * Loading placeholder with all text empty and no discount message. As an object it has a
     * single instance, so it can be matched by identity.
     */
    object LoadingCartUIItem : CartUIItem(
        titleLabel = "",
        priceLabel = "",
        discountPriceLabel = "",
        subtitleLabel = "",
        expandableLabel = "",
        showDiscountMsg = false
    )

    /**
     * Holds the same empty content as the loading object, so only its type distinguishes the error
     * state.
     */
    object Error : CartUIItem(
        titleLabel = "",
        priceLabel = "",
        discountPriceLabel = "",
        subtitleLabel = "",
        expandableLabel = "",
        showDiscountMsg = false
    )

    /**
     * A title-only row. As a data class, its equality and copy consider only titleLabel, because
     * that is its sole constructor property. The style passed here matches the base default.
     */
    data class SubtotalCartUIItem(
        override val titleLabel: String,
    ) : CartUIItem(
        titleLabel = titleLabel,
        priceLabel = "",
        discountPriceLabel = "",
        subtitleLabel = "",
        expandableLabel = "",
        showDiscountMsg = false,
        titleFontStyle = CartItemTextStyle.HEADLINE6DEMI,
    )

    /**
     * Has the same shape as the subtotal row, but its title uses HEADLINE5DEMI instead of the
     * default.
     */
    data class DiscountCartUIItem(
        override val titleLabel: String,
    ) : CartUIItem(
        titleLabel = titleLabel,
        priceLabel = "",
        discountPriceLabel = "",
        subtitleLabel = "",
        expandableLabel = "",
        showDiscountMsg = false,
        titleFontStyle = CartItemTextStyle.HEADLINE5DEMI,
    )

    /**
     * The only row whose caller can choose the subtitle font style, which defaults to NORMAL. Tax
     * forms stay empty, and the forms expandable stays off.
     */
    data class StateCartUIItem(
        override val titleLabel: String,
        override val priceLabel: String,
        override val discountPriceLabel: String,
        override val subtitleLabel: String,
        override val expandableText: List<IncludedText>,
        override val expandableLabel: String,
        override val showDiscountMsg: Boolean,
        override val subtitleLabelFontStyle: CartItemFontStyle = CartItemFontStyle.NORMAL,
    ) : CartUIItem(
        titleLabel = titleLabel,
        priceLabel = priceLabel,
        discountPriceLabel = discountPriceLabel,
        subtitleLabel = subtitleLabel,
        expandableLabel = expandableLabel,
        expandableText = expandableText,
        showDiscountMsg = showDiscountMsg,
        subtitleLabelFontStyle = subtitleLabelFontStyle,
        icon = R.drawable.ic_cart_state_taxes
    )

    /**
     * The only subtype that supplies tax forms and a forms label resource.
     * shouldShowTaxFormsExpandable is not forwarded, so the base keeps false, but reads through
     * the override return the caller's value.
     */
    data class FederalCartUIItem(
        override val titleLabel: String,
        override val priceLabel: String,
        override val discountPriceLabel: String,
        override val subtitleLabel: String,
        override val expandableLabel: String,
        override val expandableText: List<IncludedText>,
        override val showDiscountMsg: Boolean,
        override val expandableTaxForms: List<String>,
        override val shouldShowTaxFormsExpandable: Boolean
    ) : CartUIItem(
        titleLabel = titleLabel,
        priceLabel = priceLabel,
        discountPriceLabel = discountPriceLabel,
        subtitleLabel = subtitleLabel,
        expandableLabel = expandableLabel,
        expandableText = expandableText,
        expandableTaxForms = expandableTaxForms,
        showDiscountMsg = showDiscountMsg,
        expandableFormsLabel = R.string.cart_fbp_tax_forms_included,
        icon = R.drawable.ic_cart_turbotax_checkball
    )

    /**
     * The subtitle is fixed to an empty string, so add-on rows never carry one.
     */
    data class AddOnsCartUIItem(
        override val titleLabel: String,
        override val priceLabel: String,
        override val discountPriceLabel: String,
        override val expandableLabel: String,
        override val expandableText: List<IncludedText>,
        override val showDiscountMsg: Boolean,
    ) : CartUIItem(
        titleLabel = titleLabel,
        priceLabel = priceLabel,
        discountPriceLabel = discountPriceLabel,
        subtitleLabel = "",
        expandableLabel = expandableLabel,
        expandableText = expandableText,
        showDiscountMsg = showDiscountMsg,
        icon = R.drawable.ic_cart_add_on
    )
}
