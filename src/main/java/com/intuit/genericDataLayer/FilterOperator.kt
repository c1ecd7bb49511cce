/*
 * Lists the comparison operators a FilterBy can carry, each paired with the text token kept in
 * operator.
 */
package com.intuit.genericDataLayer

enum class FilterOperator(val operator: String) {
    LESS_THAN("<"),
    LESS_THAN_OR_EQUALTO("<="),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUALTO(">="),
    EQUAL_TO("="),
    NOT_EQUAL_TO("!="),
    CONTAINS("contains"),
    NOT_CONTAIN("doNotContain"),
    BEGINS_WITH("beginWith"),
    ENDS_WITH("endsWith")
}
