/*
 * Shared event-name constants, plus the component tag that LoggingEvent adds to every parameter
 * map.
 */
@file:JvmName("LoggingEventKt")

package com.intuit.cgcommerce.pricepreview.logging

const val GET_FS_OFFER_EVENT = "GET_FS_OFFER"

const val GET_CART_EVENT = "GET_CART"

const val ICE_SUBSCRIPTION_EVENT = "ICE_SUBSCRIPTION"

const val DISCOUNT_EVENT = "DISCOUNT"

const val VOUCHER_EVENT = "VOUCHER"

const val LOG_COMPONENT = "CgCommerceAndroidWidget"
