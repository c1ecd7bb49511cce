/*
 * Each call returns a fresh runtime-generated view id, wrapped in new Compose mutable state.
 */
package com.intuit.genuxchatwidget

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object GenUXChatContentContainerId : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(View.generateViewId())
    }
}
