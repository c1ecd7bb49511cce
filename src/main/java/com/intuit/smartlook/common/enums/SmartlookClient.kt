/*
 * Enumerates client kinds, each paired with a display string in value.
 */
package com.intuit.smartlook.common.enums

enum class SmartlookClient(val value: String) {
    TTO("TurboTax"),
    QB("QuickBooks"),
    MINT("Mint"),
    PCG("PCG"),
    NONE("None")
}
