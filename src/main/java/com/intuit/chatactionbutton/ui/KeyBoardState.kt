/*
 * Reports as Compose State whether the on-screen keyboard (IME) is showing. It reads the root
 * window insets before each draw of the view tree.
 */
package com.intuit.chatactionbutton.ui

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.runtime.Composable

@Composable
internal fun keyBoardState(): State<Boolean> {
    val view = LocalView.current
    val isImeVisible = remember { mutableStateOf(false) }
    // Keyed on LocalWindowInfo, so the listener is added again when that value changes. onDispose
    // removes it so it does not outlive the composition.
    DisposableEffect(LocalWindowInfo.current) {
        // Re-checks the IME insets before every draw of the view tree
        val listener = ViewTreeObserver.OnPreDrawListener {
            // Null insets, as when the view is detached, count as hidden.
            isImeVisible.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            // Returning true lets the pending draw go ahead.
            true
        }
        view.viewTreeObserver.addOnPreDrawListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
    return rememberUpdatedState(isImeVisible.value)
}
