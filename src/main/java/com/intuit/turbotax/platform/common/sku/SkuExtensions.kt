/*
 * Maps a Sku to two strings: a lowercase analytics key derived from the enum name, and a fixed
 * user-facing label chosen by a when table. Neither keeps state, and any entry without its own
 * branch falls back to a generic label.
 */
package com.intuit.turbotax.platform.common.sku

/** The [Sku.name] in lowercase, with "ttl" replaced by "assisted" for the TTL tiers. */
@Suppress("SpellCheckingInspection")
val Sku.analyticsName
    get() = when (this) {
        Sku.TTL_BASIC, Sku.TTL_DELUXE, Sku.TTL_PREMIER, Sku.TTL_PREMIUM, Sku.TTL_SELF_EMPLOYED -> {
            // For example, TTL_DELUXE becomes "ttl_deluxe" and then "assisted_deluxe";
            // TTL_ASSISTED and the other TTL plans skip this branch and stay as "ttl_assisted" and
            // so on.
            name.lowercase().replace("ttl", "assisted")
        }
        else -> name.lowercase()
    }

/** The text representation meant to be displayed in the user interface. */
@Suppress("SpellCheckingInspection")
val Sku.displayName
    get() = when (this) {

        // TODO "Express Tax Prep (ETP) Edition"

        // Assisted Live
        Sku.TTL_BASIC -> "TurboTax Live Basic"
        Sku.TTL_DELUXE -> "TurboTax Live Deluxe"
        Sku.TTL_PREMIER -> "TurboTax Live Premier"
        Sku.TTL_PREMIUM -> "TurboTax Live Premium"
        Sku.TTL_SELF_EMPLOYED -> "TurboTax Live Self-Employed"

        // DIY
        Sku.DIY_FREE -> "TurboTax Free Edition"
        Sku.DIY_DELUXE -> "TurboTax Deluxe"
        Sku.DIY_PREMIER -> "TurboTax Premier"
        Sku.DIY_PREMIUM -> "TurboTax Premium"
        Sku.DIY_SELF_EMPLOYED -> "TurboTax Self-Employed"

        // "BME" comes before the tier for the Free editions and after it for Premium.
        Sku.FREE_BME -> "TurboTax BME Free"
        Sku.FREE_PLUS_BME -> "TurboTax BME Free Plus"
        Sku.PREMIUM_BME -> "TurboTax Premium BME"

        Sku.TTL_ASSISTED -> "TurboTax Live Assisted"
        Sku.TTL_ASSISTED_PLUS -> "TurboTax Live Assisted Plus"
        Sku.TTL_ADVISOR -> "TurboTax Live Advisor"

        Sku.FS_BASIC -> "TurboTax Live Full Service Basic"
        Sku.FS_DELUXE -> "TurboTax Live Full Service Deluxe"
        Sku.FS_PREMIER -> "TurboTax Live Full Service Premier"
        Sku.FS_PREMIUM -> "TurboTax Live Full Service Premium"
        Sku.FS_SELF_EMPLOYED -> "TurboTax Live Full Service Self-Employed"

        Sku.FS_COMPLEX_INCOME -> "TurboTax Live Full Service Complex Income"
        Sku.FS_COMPLEX_SELF_EMPLOYED -> "TurboTax Live Full Service Complex Self-Employed"
        Sku.FS_FORMS_EDITION -> "TurboTax Live Full Service Forms Edition"

        // TODO: Credit Karma options?
        Sku.TTL_CK_FREE, Sku.TTL_CK -> "TurboTax Live"

        // AIDT gets its own label; entries with no branch, such as NONE, FFA, DIY_CK, DIY_CK_FREE
        // and FS_LOCAL_PRO, fall to the else branch and read "TurboTax".
        Sku.AIDT -> "TurboTax Express"

        else -> "TurboTax"

    }
