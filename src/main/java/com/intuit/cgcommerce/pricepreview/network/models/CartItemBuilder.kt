/*
 * Turns raw cart items into display-ready ones by filling their subtitle, expandable label,
 * display order and list of included benefits from three lookup maps and the tax year. The
 * get*CartItem methods mutate and return the same CartItem they receive, each with a fixed order
 * slot. The key builders produce "products.<taxYear>.<alias>…" keys, which getIncludedText
 * resolves against the description and totals maps. Missing text keys resolve to an empty string
 * rather than null, so callers always get non-null text.
 */
package com.intuit.cgcommerce.pricepreview.network.models

import java.util.Locale

/**
 * cartLineItem holds line-item UI text and cartItemDescription holds benefit titles and
 * descriptions, both keyed by the constants below or the generated product keys.
 * cartItemDescTotals holds how many benefits each product has.
 */
class CartItemBuilder(
    private val cartItemDescription: Map<String, String>,
    private val cartLineItem: Map<String, String>,
    private val cartItemDescTotals: Map<String, Double>,
    private val taxYear: String
) {
    companion object {
        const val LINE_ITEM_SUBTITLE_FEDERAL_KEY = "line_item.subtitle.federal"
        const val LINE_ITEM_SUBTITLE_STATE_KEY = "line_item.subtitle.state"
        const val LINE_ITEM_SUBTITLE_STATE_NOT_ADDED_KEY =
            "line_item.subtitle.state_not_added"
        const val LINE_ITEM_STATE_TITLE_KEY = "line_item.title.state"
        const val LINE_ITEM_STATE_TITLE_NA_KEY = "line_item.title.state_not_added"
        const val LINE_ITEM_STATE_UNIVERSAL_KEY = "line_item.title.state_universal"
        const val LINE_ITEM_ITEM_INCLUDED_KEY = "line_item.whats_included"
        const val LINE_ITEM_STATE_PLACEHOLDER_KEY = "line_item.state.placeholder-content-1"
    }

    /**
     * These are literal tokens, not regexes, and are swapped out in every place they occur.
     */
    private val stringToReplaceForStatePlaceholder = "{state}"
    private val stringToReplaceForState = "TurboTax State: "
    private val stringToReplaceForTaxYear = "{taxYear}"

    /**
     * Order slots are 0 for federal, 1 for state and 2 for add-ons, so sorting by order puts
     * federal first.
     */
    fun getFederalCartItem(item: CartItem): CartItem {
        item.order = 0
        item.includedList = getIncludedText(item.product)
        item.subtitle = replaceStrings(
            getLineItem(LINE_ITEM_SUBTITLE_FEDERAL_KEY),
            stringToReplaceForTaxYear,
            taxYear
        )
        item.expandableLabel = getLineItem(LINE_ITEM_ITEM_INCLUDED_KEY)
        return item
    }

    /**
     * The display name is passed on so that a {state} token in a benefit description can become
     * the bare state name.
     */
    fun getStateCartItem(item: CartItem): CartItem {
        item.order = 1
        item.includedList = getIncludedText(item.product, item.displayName ?: "")
        item.subtitle = replaceStrings(
            getLineItem(LINE_ITEM_SUBTITLE_STATE_KEY),
            stringToReplaceForTaxYear,
            taxYear
        )
        item.expandableLabel = getLineItem(LINE_ITEM_ITEM_INCLUDED_KEY)
        return item
    }

    /**
     * Add-ons get an empty subtitle rather than null.
     */
    fun getAddOnCartItem(item: CartItem): CartItem {
        item.order = 2
        item.includedList = getIncludedText(item.product)
        item.subtitle = ""
        item.expandableLabel = getLineItem(LINE_ITEM_ITEM_INCLUDED_KEY)
        return item
    }

    // Handle case where selection does not include state product
    fun getPlaceholderStateItem(): CartItem {
        // It takes order 1, the same slot a real state item uses. With a null product it has no
        // generated benefits, only the single placeholder text. Unlike the other items, its
        // expandable label comes from the not-added title key.
        return CartItem(
            null,
            getLineItem(LINE_ITEM_STATE_UNIVERSAL_KEY),
            false,
            false,
            0.0,
            "-",
            0.0,
            "",
            null,
            1,
            listOf(IncludedText(null, getLineItem(LINE_ITEM_STATE_PLACEHOLDER_KEY))),
            getLineItem(LINE_ITEM_SUBTITLE_STATE_NOT_ADDED_KEY),
            getLineItem(LINE_ITEM_STATE_TITLE_NA_KEY)
        )
    }

    /**
     * If the key is absent, this returns "" and the item shows blank text.
     */
    private fun getLineItem(key: String): String {
        var updatedtitle = ""
        try {
            updatedtitle = if (cartLineItem[key] != null) {
                cartLineItem[key].toString()
            } else {
                ""
            }
        } catch (e: Exception) {
        }
        return updatedtitle
    }

    private fun getItemDescription(key: String): String {
        var updatedtitle = ""
        try {
            updatedtitle = if (cartItemDescription[key] != null) {
                cartItemDescription[key].toString()
            } else {
                ""
            }
        } catch (e: Exception) {
        }
        return updatedtitle
    }

    /**
     * Any exception ends the loop and returns only the entries added before it. A null product
     * gives an empty list.
     */
    private fun getIncludedText(product: Product?, stateDisplayName: String = ""): List<IncludedText> {
        val includedItemsAndDescription = mutableListOf<IncludedText>()
        try {
            if (product != null) {
                val keyTotal = getTotalKey(product)
                val totalBenefits = getIncludedLineTotals(keyTotal)

                // The total decides how many indexed keys are read, so a total of 3 reads
                // benefit-1 to benefit-3. A total of 0 or less gives an empty range and no
                // entries.
                for (index in 1..totalBenefits) {
                    val keyTitle = getTitleKey(product, index)
                    val keyDesc = getDescriptionKey(product, index)
                    val title = getItemDescription(keyTitle)
                    var description = getItemDescription(keyDesc)
                    // With the display name "TurboTax State: New York", the description "Covers
                    // {state}" becomes "Covers New York".
                    if (description.contains(stringToReplaceForStatePlaceholder)) {
                        // "TurboTax State: New York" -> "New York"
                        val stateDisplayNameReplaced =
                            replaceStrings(stateDisplayName, stringToReplaceForState, "")
                        description = replaceStrings(description, stringToReplaceForStatePlaceholder, stateDisplayNameReplaced)
                    }
                    includedItemsAndDescription.add(
                        IncludedText(title, description)
                    )
                }
            }
        } catch (e: Exception) {
        }
        return includedItemsAndDescription
    }

    /**
     * For US and STATE aliases the product family is added to the key, for example
     * products.<taxYear>.<alias>.<family>.benefit-2.description. Other aliases omit it, as in
     * products.<taxYear>.<alias>.benefit-2.description. Both parts are lowercased with Locale.ROOT
     * so keys do not change with the device locale.
     */
    private fun getDescriptionKey(product: Product, index: Int): String {
        return if (product.productAlias == ProductAlias.US.alias || product.productAlias == ProductAlias.STATE.alias) {
            "products." + taxYear + "." + product.productAlias!!.lowercase(Locale.ROOT) + "." + product.productFamily?.lowercase(
                Locale.ROOT
            ) + ".benefit-" + index + ".description"
        } else {
            "products." + taxYear + "." + product.productAlias?.lowercase(Locale.ROOT) + ".benefit-" + index + ".description"
        }
    }

    /**
     * This builds the same key as getDescriptionKey, except that it ends in ".title".
     */
    private fun getTitleKey(product: Product, index: Int): String {
        return if (product.productAlias == ProductAlias.US.alias || product.productAlias == ProductAlias.STATE.alias) {
            "products." + taxYear + "." + product.productAlias!!.lowercase(Locale.ROOT) + "." + product.productFamily?.lowercase(
                Locale.ROOT
            ) + ".benefit-" + index + ".title"
        } else {
            "products." + taxYear + "." + product.productAlias?.lowercase(Locale.ROOT) + ".benefit-" + index + ".title"
        }
    }

    /**
     * This is the key for the benefit count in cartItemDescTotals, and it uses the same alias and
     * family rule.
     */
    private fun getTotalKey(product: Product): String {
        return if (product.productAlias == ProductAlias.US.alias || product.productAlias == ProductAlias.STATE.alias) {
            "products." + taxYear + "." + product.productAlias!!.lowercase(Locale.ROOT) + "." + product.productFamily?.lowercase(
                Locale.ROOT
            ) + ".benefit-total"
        } else {
            "products." + taxYear + "." + product.productAlias?.lowercase(Locale.ROOT) + ".benefit-total"
        }
    }

    /**
     * The String.replace overload replaces every occurrence, not just the first.
     */
    private fun replaceStrings(
        fullString: String,
        stringToReplace: String,
        stringToReplaceWith: String
    ): String {
        return fullString.replace(stringToReplace, stringToReplaceWith)
    }

    private fun getStateDisplayName(itemName: String): String {
        // "TurboTax State: New York" -> "New York"
        val displayName = replaceStrings(itemName, stringToReplaceForState, "")
        // Fill the state title template with the state name
        return replaceStrings(
            getLineItem(LINE_ITEM_STATE_TITLE_KEY),
            stringToReplaceForStatePlaceholder,
            displayName
        )
    }

    /**
     * The stored Double is truncated, so 3.0 becomes 3 and 2.9 becomes 2. A missing key counts as
     * zero benefits.
     */
    private fun getIncludedLineTotals(totalKey: String): Int {
        val totalNumber = cartItemDescTotals[totalKey]
        if (totalNumber != null) { // else return 0
            return totalNumber.toInt()
        }
        return 0
    }
}
