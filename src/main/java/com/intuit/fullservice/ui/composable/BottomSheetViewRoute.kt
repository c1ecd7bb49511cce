/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package com.intuit.fullservice.ui.composable

interface BottomSheetViewRoute
