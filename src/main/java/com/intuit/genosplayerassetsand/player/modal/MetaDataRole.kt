/*
 * Lists metadata roles, each carrying the string value it stands for.
 */
package com.intuit.genosplayerassetsand.player.modal

enum class MetaDataRole(val value: String) {
    LINK_CARD("link-card"),
    APOLLO("apollo")
}
