package com.intuit.genuxui.chargedetail

/**
 * One label/value pair of a charge, e.g. "Users" / "2 Accountants". Shown as a detail row under a
 * single charge and as a row of the product detail view.
 */
open class ChargeDetailData(
    val label: String,
    val value: String
)

/**
 * The billing cycle of a charge (e.g. "Old Cycle" / "per month"); its value is shown under the amount.
 */
class ChargeTypeData(label: String, value: String) : ChargeDetailData(label, value)

/**
 * The quantity of a charge (e.g. "Old Qty" / "2"); its value is shown in the quantity column.
 */
class QuantityLabelData(label: String, value: String) : ChargeDetailData(label, value)
