package com.intuit.android.datax.checklist.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.intuit.android.datax.checklist.ui.viewmodel.ChecklistViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects the flow only while the composition's lifecycle is at least STARTED; the value is kept
 * between stops.
 */
@Composable
fun <T> StateFlow<T>.collectAsStateLifeCycle(): State<T> = collectAsStateWithLifecycle()

/**
 * The activity a (possibly wrapped) context belongs to; throws when there is none.
 */
fun findActivity(context: Context): Activity {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    throw IllegalStateException("No activity found for context $context")
}

fun TextStyle.isItalicized(): TextStyle = copy(fontStyle = FontStyle.Italic)

/**
 * The same style in another colour, e.g. `body01Medium() with theme.color.uiBeta`.
 */
infix fun TextStyle.with(color: Color): TextStyle = copy(color = color)

/**
 * A bottom-sheet navigator driven by the given sheet state, kept for as long as that state is.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun rememberBottomSheetNavigator(state: ModalBottomSheetState): BottomSheetNavigator =
    remember(state) { BottomSheetNavigator(state) }

/**
 * Ties the checklist view model to the screen lifecycle: each start refreshes the checklist and
 * each resume clears the item selected by an item screen.
 */
@Composable
fun LifecycleActions(viewModel: ChecklistViewModel) {
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.onStart() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onScreenResume() }
}
