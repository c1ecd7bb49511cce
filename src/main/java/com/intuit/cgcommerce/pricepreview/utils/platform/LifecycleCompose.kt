package com.intuit.cgcommerce.pricepreview.utils.platform

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects the flow only while the composition's lifecycle is at least STARTED, so nothing is
 * collected while the screen is in the background.
 */
@Composable
fun <T> Flow<T>.collectAsStateLifeCycle(
    initialValue: T,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): State<T> {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val flow = remember(this, lifecycle) { flowWithLifecycle(lifecycle, minActiveState) }
    return flow.collectAsState(initialValue)
}

/** Same as the Flow form, starting from the state flow's current value. */
@Composable
fun <T> StateFlow<T>.collectAsStateLifeCycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): State<T> = collectAsStateLifeCycle(value, minActiveState)

/** Function form of [StateFlow.collectAsStateLifeCycle]. */
@Composable
fun <T> collectAsStateLifeCycle(value: StateFlow<T>): State<T> = value.collectAsStateLifeCycle()

