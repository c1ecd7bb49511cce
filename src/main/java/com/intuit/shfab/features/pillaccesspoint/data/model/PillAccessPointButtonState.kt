/*
 * Holds a mutable loading flag that starts as true.
 */
package com.intuit.shfab.features.pillaccesspoint.data.model

data class PillAccessPointButtonState(
    var loading: Boolean = true,
)
