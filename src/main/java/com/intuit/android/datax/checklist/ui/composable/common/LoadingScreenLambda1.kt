/*
 * Shows an OptionMenuScreen listing the View, Move, Rename and Delete options, each with a no-op
 * callback, alongside empty handlers and a false flag.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable

import com.intuit.android.datax.checklist.models.BottomSheetOption

@JvmField
val lambda1: (@Composable() () -> Unit) = {
    OptionMenuScreen(
        listOf<BottomSheetOption>(
            BottomSheetOption.View({}),
            BottomSheetOption.Move({}),
            BottomSheetOption.Rename({}),
            BottomSheetOption.Delete({})
        ),
        {},
        false,
        {}
    )
}
