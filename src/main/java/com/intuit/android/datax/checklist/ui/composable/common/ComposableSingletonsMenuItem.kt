/*
 * Keeps two fixed composable lambdas that render MenuItem with a placeholder title, a camera icon,
 * an empty contentDescription and a no-op click handler. They differ only in the trailing icon,
 * and each is created once with the object, so every caller gets the same instance.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.intuit.android.datax.checklist.R

object `ComposableSingletons$MenuItemKt` {

    /**
     * Passes a right-chevron trailing icon; painterResource runs inside the lambda body, so it can
     * only be called from composition.
     */
    internal val lambda_1: @Composable () -> Unit = {
        MenuItem(
            title = "Some item",
            icon = painterResource(
                id = R.drawable.ic_camera
            ),
            trailingIcon = painterResource(
                id = R.drawable.ic_chevron_right
            ),
            contentDescription = "",
            OnClickItemListener = {
            }
        )
    }

    /**
     * Passes null for trailingIcon, so this variant covers the case of an item with no trailing
     * icon.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MenuItem(
            title = "Some item",
            icon = painterResource(
                id = R.drawable.ic_camera
            ),
            trailingIcon = null,
            contentDescription = "",
            OnClickItemListener = {
            }
        )
    }
}
