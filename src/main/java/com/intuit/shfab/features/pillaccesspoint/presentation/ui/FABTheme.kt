/*
 * Wraps a context in the ddmsStyleId style and provides it to the content through
 * LocalThemedContext, so nested composables can read the styled context.
 */
package com.intuit.shfab.features.pillaccesspoint.presentation.ui

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

class FABTheme(val ddmsStyleId: Int) {

    @Composable
    fun Apply(
        context: Context = LocalContext.current,
        content: @Composable (() -> Unit)
    ) {
        // A new wrapper is built each time Apply recomposes.
        val ddmsContext: Context = ContextThemeWrapper(context, ddmsStyleId)
        CompositionLocalProvider(LocalThemedContext provides ddmsContext) {
            content()
        }
    }
}
