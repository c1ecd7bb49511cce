/*
 * Provides two composable lambdas that render DialogScreen for the same delete-confirmation
 * content, built from string and drawable resource IDs. They differ only in the primary button
 * label and the isError flag, which gives a normal variant and an error variant. Both button
 * callbacks are empty, so clicks do nothing.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.DialogUI

// Sample delete-confirmation dialogs: a normal one and an error one.
@Suppress("ClassNaming", "TopLevelPropertyNaming")
internal object `ComposableSingletons$DialogScreenKt` {
    /**
     * Normal variant, with isError false and R.string.yes_delete as the primary label, while the
     * message still points to R.string.could_not_delete.
     */
    internal val lambda_1: @Composable () -> Unit = {
        DialogScreen(
            dialog =
                DialogUI(
                    title = R.string.confirm_delete,
                    documentName = "Starbucks-W-2.pdf",
                    iconResId = R.drawable.ic_confirm_delete,
                    heading = R.string.confirm_delete,
                    message = R.string.could_not_delete,
                    primaryButtonLabelResId = R.string.yes_delete,
                    secondaryButtonLabelResId = R.string.cancel,
                    isError = false,
                    onPrimaryButtonClick = { },
                    onSecondaryButtonClick = { },
                ),
        )
    }

    /**
     * Error variant, with isError true and R.string.try_again as the primary label; every other
     * field matches lambda_1.
     */
    internal val lambda_2: @Composable () -> Unit = {
        DialogScreen(
            dialog =
                DialogUI(
                    title = R.string.confirm_delete,
                    documentName = "Starbucks-W-2.pdf",
                    iconResId = R.drawable.ic_confirm_delete,
                    heading = R.string.confirm_delete,
                    message = R.string.could_not_delete,
                    primaryButtonLabelResId = R.string.try_again,
                    secondaryButtonLabelResId = R.string.cancel,
                    isError = true,
                    onPrimaryButtonClick = { },
                    onSecondaryButtonClick = { },
                ),
        )
    }
}
