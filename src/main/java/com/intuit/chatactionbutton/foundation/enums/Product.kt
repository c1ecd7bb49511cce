package com.intuit.chatactionbutton.foundation.enums

/**
 *  Values for product in input params
 */
enum class Product(val value: String) {
    /**
     * Display name carried by each product option in the input params.
     */
    TTO("TurboTax"),
    QB("QuickBooks")
}
