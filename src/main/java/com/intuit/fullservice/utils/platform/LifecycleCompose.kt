package com.intuit.fullservice.utils.platform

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

/** Adds this observer to the lifecycle while in composition and removes it when it leaves. */
@Composable
fun LifecycleObserver.observeLifecycle(lifecycle: Lifecycle) {
    DisposableEffect(lifecycle, this) {
        lifecycle.addObserver(this@observeLifecycle)
        onDispose { lifecycle.removeObserver(this@observeLifecycle) }
    }
}

/** The last lifecycle event as state (ON_ANY until the first event arrives). */
@Composable
fun Lifecycle.observeAsState(): State<Lifecycle.Event> {
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(this) {
        val observer = LifecycleEventObserver { _, event -> state.value = event }
        addObserver(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/** The activity behind this context, unwrapping ContextWrappers; throws when there is none. */
fun Context.findActivity(): ComponentActivity {
    var context = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    throw IllegalStateException("No activity found for this context")
}
