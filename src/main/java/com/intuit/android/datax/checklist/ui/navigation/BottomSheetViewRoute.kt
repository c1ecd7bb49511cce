/*
 * This is an empty marker interface: it has no members, and routes such as
 * CompletedItemSelectedRoute tag themselves with it.
 */
package com.intuit.android.datax.checklist.ui.navigation

internal interface BottomSheetViewRoute
