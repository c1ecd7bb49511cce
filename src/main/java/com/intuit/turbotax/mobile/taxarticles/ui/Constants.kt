/*
 * Holds a shared constant for an item count of one.
 */
package com.intuit.turbotax.mobile.taxarticles.ui

object Constants {
    const val RECYLER_VIEW_SINGLE_ITEM_COUNT = 1
}
