/*
 * Distinguishes the two persistent UI view variants, JOIN and REJOIN.
 */
package com.intuit.smartlook.core.view.persistentui.enums

enum class PersistentUIViewType {
    JOIN,

    REJOIN
}
