/*
 * Provides two fixed composable lambdas that render OptionMenuScreen with sample option lists and
 * empty listeners. One passes the View, Move, Rename and Delete options with isEnabled false; the
 * other passes checklist categories and an other-docs entry with isEnabled true.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable
import com.intuit.android.datax.checklist.models.BottomSheetOption

object `ComposableSingletons$OptionMenuKt` {

    /**
     * All four options and the dismiss and option listeners get empty callbacks, so no interaction
     * here has side effects.
     */
    internal val lambda_1: @Composable () -> Unit = {
        OptionMenuScreen(
            options = listOf(
                BottomSheetOption.View(onClickItem = {}),
                BottomSheetOption.Move(onClickItem = {}),
                BottomSheetOption.Rename(onClickItem = {}),
                BottomSheetOption.Delete(onClickItem = {})
            ),
            onDismissListener = {},
            isEnabled = false,
            onOptionListener = {}
        )
    }

    /**
     * Both categories share the title "Item 1" and differ only in enabled, putting the true and
     * false states side by side.
     */
    internal val lambda_2: @Composable () -> Unit = {
        OptionMenuScreen(
            options = listOf(
                BottomSheetOption.ChecklistCategory(title = "Item 1", enabled = true, onClick = {}),
                BottomSheetOption.ChecklistCategory(
                    title = "Item 1",
                    enabled = false,
                    onClick = {}
                ),
                BottomSheetOption.ChecklistOtherDocs(onClickItem = {})
            ),
            onDismissListener = {},
            isEnabled = true,
            onOptionListener = {}
        )
    }
}
