package com.intuit.genuxui.chargedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.body01Bold
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.body03Regular
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

/**
 * Displays a list of product, prices and provides ability to drill down on the given charge to show details.
 * Clicking a detail will send the index of the line item to the caller.
 * @param title: String Title of the component
 * @param itemList: A list of [ChargeLineItemData], provides all relevant information required to display the line item, and optional list of line item detail.
 * @param modifier: Optional modifiers to apply to the component.
 * @param onChargeDetailClicked - Will pass the index to the caller of which [ChargeLineItem] was clicked, may use it to lookup more information.
 */
@Composable
fun GenUXChargeDetails(
    title: String,
    itemList: List<ChargeLineItemData>,
    modifier: Modifier = Modifier,
    onChargeDetailClicked: (Int) -> Unit = {},
) {
    // The card supplies the container around the header, divider and rows; the caller's modifier
    // goes to the card, not to the inner Column.
    com.intuit.genuxui.card.GenUXCard(
        modifier = modifier,
    ) {
        // Plain Column, so every row, detail and divider is composed at once; there is no lazy
        // loading for long lists.
        Column {
            // The 16dp vertical padding is applied by the caller, so ChargeHeader itself adds no
            // spacing.
            ChargeHeader(
                title,
                modifier = Modifier.padding(vertical = 16.dp),
            )

            // Separates the header from the first charge row. It is drawn even when itemList is
            // empty.
            com.intuit.genuxui.divider.GenUXDivider()

            // The index passed to onChargeDetailClicked is the item's position in itemList.
            // Callers resolve it against the same list instance they passed in, so reordering or
            // filtering the list between composition and click changes which item an index points
            // to.
            itemList.forEachIndexed { index, chargeItem ->
                ChargeLineItem(
                    chargeItem.productName,
                    chargeItem.quantity.value,
                    chargeItem.amount,
                    chargeItem.chargeType.value,
                    modifier = Modifier.clickable {
                        onChargeDetailClicked(index)
                    }.padding(vertical = 12.dp),
                )

                // A single charge shows its details inline; multiple charges are separated by dividers
                if (itemList.count() == 1) {
                    chargeItem.details.forEach { chargeDetail ->
                        ChargeLineItemDetail(chargeDetail.label, chargeDetail.value)
                    }
                } else {
                    // Dividers go only between items, never after the last one. For example, five
                    // items produce four dividers, and a single item produces none because it
                    // takes the other branch.
                    if (index != itemList.lastIndex) {
                        com.intuit.genuxui.divider.GenUXDivider()
                    }
                }
            }
        }
    }
}

/**
 * Main graphical representation of the product detail component
 * @param title: Title for the component
 * @param productDetail: A [ChargeLineItemData] which has all the attributes of the data.
 * @param modifier: Optional modifiers to apply to the component.
 */
@Composable
fun GenUXChargeDetailsProductDetail(title: String, productDetail: ChargeLineItemData, modifier: Modifier = Modifier) {
    // fillMaxWidth is needed for the centered title and product name to center on the full
    // available width rather than on their own text width.
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = body01Bold.with(R.attr.ids_color_text_primary),
        )

        // The 16dp bottom padding separates the product name from the first divider. The title
        // above carries its own vertical padding.
        Text(
            text = productDetail.productName, modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = body03Demi.with(R.attr.ids_color_text_primary),
        )

        com.intuit.genuxui.divider.GenUXDivider()

        // Fields appear in a fixed order, charge type, quantity, then details, with a divider
        // between each. amount is never shown in this view.
        ChargeDetailsProductDetailLineItem(productDetail.chargeType.label, productDetail.chargeType.value)

        com.intuit.genuxui.divider.GenUXDivider()

        ChargeDetailsProductDetailLineItem(productDetail.quantity.label, productDetail.quantity.value)

        com.intuit.genuxui.divider.GenUXDivider()

        productDetail.details.forEachIndexed { index, chargeDetail ->
            ChargeDetailsProductDetailLineItem(chargeDetail.label, chargeDetail.value)
            // Same between-items rule as the charge list: no divider after the last detail. With
            // an empty details list the view ends on the divider that follows the quantity row.
            if (index != productDetail.details.lastIndex) {
                com.intuit.genuxui.divider.GenUXDivider()
            }
        }
    }
}

/**
 * Main graphical representation of the header component
 * @param amount: The header text to show.
 * @param modifier: Optional modifiers to apply to the component.
 */
@Composable
internal fun ChargeHeader(amount: String, modifier: Modifier = Modifier) {
    // fillMaxWidth lets TextAlign.Start pin the text to the start edge of the card even when the
    // text is short.
    Text(text = amount, modifier = modifier
        .fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = body01Bold.with(R.attr.ids_color_text_primary)
        )
}

/**
 * Row with three slots: a weighted start column, a fixed-width center column and a fixed-width end column.
 * @param start: The [Composable] to show on the start of the row.
 * @param center: The [Composable] to show on the center of the row.
 * @param end: The [Composable] to show on the end of the row.
 * @param modifier - Optional modifier to apply to the row.
 */
@Composable
internal fun ChargeLineItemSlotted(
    start: @Composable () -> Unit,
    center: @Composable () -> Unit,
    end: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the first line of the name, the quantity and the amount level with each
    // other. The end column can be taller than the others because it stacks two lines and wraps
    // long charge types.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        /* Start Content */
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            start()
        }

        /* Center Content */
        Column(
            modifier = Modifier.width(kColumnSizeQuantity),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            center()
        }

        /* End Content */
        Column(
            modifier = Modifier.width(kColumnSizeAmount),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            // end may emit several composables. They stack vertically inside this Column, and
            // ChargeLineItem relies on that to put the charge type under the amount.
            end()
        }
    }
}

/**
 * Main graphical representation of a charge line item
 * @param productName: Name of the product.
 * @param quantity: Quantity of the product.
 * @param amount: Cost of the given product.
 * @param chargeType: Type of the charge, shown below the amount.
 * @param modifier: Optional modifiers to apply to the component.
 */
@Composable
internal fun ChargeLineItem(
    productName: String,
    quantity: String,
    amount: String,
    chargeType: String,
    modifier: Modifier = Modifier,
) {
    ChargeLineItemSlotted(
        start = {
            Text(
                text = productName,
                textAlign = TextAlign.Start,
                style = body03Demi.with(colorFromAttr(R.attr.ids_color_text_primary)),
            )
        },
        center = {
            Text(
                text = quantity,
                textAlign = TextAlign.End,
                style = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary)),
            )
        },
        end = {
            Text(
                text = amount,
                textAlign = TextAlign.End,
                style = body03Demi.with(colorFromAttr(R.attr.ids_color_text_primary)),
            )

            Text(
                text = chargeType,
                textAlign = TextAlign.End,
                style = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary)),
            )
        },
        modifier = modifier,
    )
}

/**
 * Main graphical representation of a charge line item detail
 * @param label: Label of the detail.
 * @param value: Value of the detail.
 * @param modifier: Optional modifiers to apply to the component.
 */
@Composable
internal fun ChargeLineItemDetail(label: String, value: String, modifier: Modifier = Modifier) {
    // Centered vertically so a one-line value sits mid-height beside a label that wraps over
    // several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = label,
                textAlign = TextAlign.Start,
                style = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary)),
            )
        }

        // This uses the same kColumnSizeAmount width as the end column of ChargeLineItem, so
        // detail values line up under the amounts of the rows above them.
        Column(
            modifier = Modifier.width(kColumnSizeAmount),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = value,
                textAlign = TextAlign.Start,
                style = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary)),
            )
        }
    }
}

/**
 * Main graphical representation of the product detail line item
 * @param label: The label to display for the given row.
 * @param value: The value of the given label.
 * @param modifier: Optional modifiers to apply to the line item.
 */
@Composable
internal fun ChargeDetailsProductDetailLineItem(label: String, value: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top padding on the label and bottom padding on the value together give each label/value
        // pair 8dp above and below, with no gap between label and value.
        Text(
            text = label, modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Start,
            style = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary)),
        )

        Text(
            text = value, modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Start,
            style = body03Demi.with(colorFromAttr(R.attr.ids_color_text_primary)),
        )
    }
}

/* Preview Regions */

private val kColumnSizeQuantity = 40.dp
/**
 * Both widths are shared by ChargeLineItemSlotted and ChargeLineItemDetail. Changing one moves the
 * columns of both row kinds together.
 */
private val kColumnSizeAmount = 100.dp

/* Preview Header */
@Preview(name = "Pennies / Header")
@Composable
private fun PreviewChargeHeader() {
    // Previews run inside a theme because the text styles resolve their colors from theme
    // attributes.
    GenUXTheme.QuickBooksNext.Apply {
        ChargeHeader("Charges (2)")
    }
}

/* Inner Row */

@Preview(name = "Pennies / Row")
@Composable
private fun PreviewChargeInnerRow() {
    GenUXTheme.QuickBooksNext.Apply {
        // A short name with a two-character quantity checks that the three columns stay aligned.
        ChargeLineItem(
            productName = "QuickBooks Simple Start",
            quantity = "x2",
            chargeType = "per month",
            amount = "$15.00",
        )
    }
}

/**
 * A long product name checks that it wraps in the weighted column without moving quantity or
 * amount.
 */
@Preview(name = "Pennies / Row (with long)")
@Composable
private fun PreviewChargeInnerRowAsList() {
    GenUXTheme.QuickBooksNext.Apply {
        ChargeLineItem(
            productName = "QuickBooks Simple Start super long item so we can test a really long item",
            quantity = "x4",
            chargeType = "per month",
            amount = "$10.00",
        )
    }
}

/**
 * A 1000dp width shows how the weighted label column stretches while the value column stays at
 * 100dp.
 */
@Preview(name = "Pennies / Row Detail", widthDp = 1000, heightDp = 400)
@Composable
private fun PreviewChargeInnerRowWide() {
    GenUXTheme.QuickBooksNext.Apply {
        ChargeLineItemDetail(label = "Payroll Subscription", value = "$15.00")
    }
}

/* Detail Row */

@Preview(name = "Pennies / Detail Row")
@Composable
private fun PreviewChargeDetail() {
    GenUXTheme.QuickBooksNext.Apply {
        ChargeLineItemDetail(label = "Payroll Subscription", value = "$15.00")
    }
}

/* Summary*/

@Preview(name = "Pennies / Single Charge")
@Composable
private fun PreviewGenUXChargeDetailSingleCharge() {
    // One item exercises the inline-details branch.
    GenUXTheme.QuickBooks.Apply {
        GenUXChargeDetails(
            title = "Charges(1)",
            itemList = listOf(
                ChargeLineItemData(
                    productName = "Accountant Membership",
                    amount = "$200.00",
                    quantity = QuantityLabelData(
                        label = "Old Qty",
                        value = "2",
                    ),
                    chargeType = ChargeTypeData(
                        label = "Old Cycle",
                        value = "per month",
                    ),
                    details = listOf(
                        ChargeDetailData(
                            label = "Users",
                            value = "2 Accountants",
                        ),
                        ChargeDetailData(
                            label = "accountantCPAAdvisoryMembership (Accountant CPA Advisory Membership)",
                            value = "1 User",
                        ),
                        ChargeDetailData(
                            label = "accountantHelloMember (Accountant Hello Member)",
                            value = "1 Accountants",
                        ),
                    ),
                ),
            ),
        )
    }
}

/**
 * Five details and a long charge type check wrapping in the end column and a tall inline detail
 * list.
 */
@Preview(name = "Pennies / Single Charge (Long)")
@Composable
private fun PreviewGenUXChargeDetailSingleChargeLargeValues() {
    GenUXTheme.QuickBooks.Apply {
        GenUXChargeDetails(
            title = "Charges(1)",
            itemList =
            listOf(
                ChargeLineItemData(
                    productName = "Accountant Membership important membership",
                    amount = "$2000.00",
                    quantity = QuantityLabelData(
                        label = "Old Qty",
                        value = "4",
                    ),
                    chargeType = ChargeTypeData(
                        label = "Old Cycle",
                        value = "patients per month",
                    ),
                    details = listOf(
                        ChargeDetailData(
                            label = "Users",
                            value = "4 Accountants",
                        ),
                        ChargeDetailData(
                            label = "New accountantCPAAdvisoryMembership (Accountant CPA Advisory Membership)",
                            value = "1 User",
                        ),
                        ChargeDetailData(
                            label = "New accountantHelloMember (Accountant Hello Member)",
                            value = "1 Accountants",
                        ),
                        ChargeDetailData(
                            label = "New accountantCPAAdvisoryMembership (Accountant CPA Advisory Membership)",
                            value = "1 User",
                        ),
                        ChargeDetailData(
                            label = "New2 accountantHelloMember (Accountant Hello Member)",
                            value = "1 Accountants",
                        ),
                    ),
                ),
            ),
        )
    }
}

/**
 * Several items exercise the divider branch, where details stay hidden.
 */
@Preview(name = "Pennies / Multiple Charges")
@Composable
private fun PreviewGenUXChargeDetailMultipleCharges() {
    GenUXTheme.QuickBooks.Apply {
        val defaultItemData = ChargeLineItemData(
            productName = "Accountant Membership",
            amount = "$200.00",
            quantity = QuantityLabelData(
                label = "Old Qty",
                value = "2",
            ),
            chargeType = ChargeTypeData(
                label = "Old Cycle",
                value = "per month",
            ),
            details = listOf(
                ChargeDetailData(
                    label = "Users",
                    value = "2 Accountants",
                ),
                ChargeDetailData(
                    label = "accountantCPAAdvisoryMembership (Accountant CPA Advisory Membership)",
                    value = "1 User",
                ),
                ChargeDetailData(
                    label = "accountantHelloMember (Accountant Hello Member)",
                    value = "1 Accountants",
                ),
            ),
        )
        // The copies differ only in chargeType, so the rows show the second line under the amount
        // changing while everything else stays the same.
        GenUXChargeDetails(
            title = "Charges(1)", itemList = listOf(
                defaultItemData,
                defaultItemData,
                defaultItemData.copy(chargeType = ChargeTypeData(label = "Old desc", value = "old item")),
                defaultItemData,
                defaultItemData.copy(chargeType = ChargeTypeData(label = "Old desc", value = "old item")),
            ),
        )
    }
}

/**
 * Four details check that dividers fall only between them, with none after the last.
 */
@Preview(name = "Pennies / Product Detail")
@Composable
private fun PreviewGenUXChargeDetailProductDetail() {
    GenUXTheme.QuickBooks.Apply {
        GenUXChargeDetailsProductDetail(
            title = "Product Details",
            productDetail = ChargeLineItemData(
                productName = "Accountant Membership important membership",
                amount = "$2000.00",
                quantity = QuantityLabelData(
                    label = "Old Qty",
                    value = "4",
                ),
                chargeType = ChargeTypeData(
                    label = "Old Cycle",
                    value = "patients per month",
                ),
                details = listOf(
                    ChargeDetailData(
                        label = "New accountantCPAAdvisoryMembership (Accountant CPA Advisory Membership)",
                        value = "1 User",
                    ),
                    ChargeDetailData(
                        label = "New accountantHelloMember (Accountant Hello Member)",
                        value = "1 Accountants",
                    ),
                    ChargeDetailData(
                        label = "New accountantCPAAdvisoryMembership (Accountant CPA Advisory Membership)",
                        value = "1 User",
                    ),
                    ChargeDetailData(
                        label = "New2 accountantHelloMember (Accountant Hello Member)",
                        value = "1 Accountants",
                    ),
                ),
            ),
        )
    }
}

/**
 * A long label with a short value shows the stacked label/value layout and its 8dp spacing.
 */
@Preview(name = "Pennies / Product Detail Line Item")
@Composable
private fun PreviewChargeDetailsProductDetailLineItem() {
    GenUXTheme.QuickBooks.Apply {
        ChargeDetailsProductDetailLineItem("Charge Details::Often times, it is important...", "Event")
    }
}
