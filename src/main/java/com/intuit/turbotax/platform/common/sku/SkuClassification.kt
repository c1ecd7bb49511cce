/*
 * Classifies a Sku into product families, mostly by numeric ranges of its id, and into tiers and
 * Credit Karma variants by explicit enum lists, with a reverse lookup from Int; all members are
 * stateless getters, so call order does not matter.
 */
package com.intuit.turbotax.platform.common.sku

import com.intuit.turbotax.platform.common.sku.Sku.*

////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Classification Responsibilities
//
//  Classification of SKU/SKU tier information from a generic "Sku" enumeration.
//
////////////////////////////////////////////////////////////////////////////////////////////////////

/** @return Whether the value is anything other than [Sku.NONE]. */
val Sku.isSet get() = this != Sku.NONE

val Sku.isFFA: Boolean get() = this == Sku.FFA

/**
 * The range starts at 1 to exclude NONE (0) and covers small ids like DIY_DELUXE (16); FFA (4)
 * also falls inside, hence the name check. DIY_CK (8002) lies outside, so isDIY is false for it.
 */
val Sku.isDIY: Boolean get() = id in 1.rangeUntil(1_000) && !isFFA

val Sku.isFullService: Boolean get() = (6_000 until 7_000).contains(id)

/**
 * TTL_BASIC (5512) falls in the range, but TTL_CK (8012) does not, so the Credit Karma check adds
 * it.
 */
val Sku.isTTLive: Boolean get() = (5_000 until 6_000).contains(id) || isCreditKarmaTTLive

val Sku.isTTExpress: Boolean get() = this == AIDT

val Sku.isCreditKarma
    get() = when (this) {
        TTL_CK_FREE, TTL_CK, DIY_CK_FREE, DIY_CK -> true
        else -> false
    }

val Sku.isCreditKarmaDIY
    get() = when (this) {
        DIY_CK_FREE, DIY_CK -> true
        else -> false
    }

val Sku.isCreditKarmaTTLive
    get() = when (this) {
        TTL_CK, TTL_CK_FREE -> true
        else -> false
    }

val Sku.isFree
    get() = when (this) {
        DIY_FREE, TTL_BASIC, FS_BASIC -> true
        else -> false
    }

val Sku.isDeluxe
    get() = when (this) {
        DIY_DELUXE, TTL_DELUXE, FS_DELUXE -> true
        else -> false
    }

val Sku.isPremier
    get() = when (this) {
        DIY_PREMIER, TTL_PREMIER, FS_PREMIER -> true
        else -> false
    }

val Sku.isPremium
    get() = when (this) {
        DIY_PREMIUM, TTL_PREMIUM, FS_PREMIUM -> true
        else -> false
    }

val Sku.isSelfEmployed
    get() = when (this) {
        DIY_SELF_EMPLOYED, TTL_SELF_EMPLOYED, FS_SELF_EMPLOYED -> true
        else -> false
    }

/** Safely convert an [Int] into a [Sku]. */
fun Int.toSku(): Sku? {
    // Scans in declaration order and returns the first id match, so 0 gives NONE rather than null.
    Sku.values().forEach { sku ->
        if (sku.id == this) return sku
    }
    return null
}
