/*
 * Two metadata roles, each holding a lowercase, hyphenated string value.
 */
package com.intuit.triton.player.modal

enum class MetaDataRole(val value: String) {
    LINK_CARD("link-card"),
    APOLLO("apollo")
}
