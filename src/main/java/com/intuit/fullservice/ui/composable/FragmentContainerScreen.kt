/*
 * Hosts a Fragment inside Compose by creating a FragmentContainerView through AndroidView, placing
 * the fragment in it with a replace transaction, and removing it again when the composable leaves.
 * getFragmentManager picks the FragmentManager that runs these transactions: the one passed in,
 * else the child manager of the fragment enclosing the current view, else the activity's.
 */
package com.intuit.fullservice.ui.composable

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment

@Composable
fun FragmentContainerScreen(
    fragment: Fragment,
    fragmentManager: FragmentManager? = null,
    tag: String,
    fragmentLayoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ),
    modifier: Modifier = Modifier,
) {
    // Saved across recreation so that a restored FragmentManager finds its fragment under the same
    // container id.
    val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }
    val container = remember { mutableStateOf<FragmentContainerView?>(null) }

    val context = LocalContext.current
    val thisFragmentManager = getFragmentManager(context = context, prevManager = fragmentManager)

    AndroidView(
        factory = {
            FragmentContainerView(it).apply {
                id = containerId.value
                layoutParams = fragmentLayoutParams
                container.value = this
            }
        },
        modifier = modifier,
        update = { view ->
            try {
                // Runs whenever AndroidView calls update, first right after factory, so the
                // fragment is attached by an asynchronous commit.
                thisFragmentManager
                    .beginTransaction()
                    .replace(view.id, fragment, tag)
                    .commit()
            } catch (e: Exception) {
                // Transaction failures are ignored
            }
        }
    )

    // container is a remembered MutableState whose identity stays fixed, so the effect restarts
    // only when context changes or the composable leaves.
    DisposableEffect(context, container) {
        onDispose {
            val currentFragment =
                thisFragmentManager.findFragmentById(container.value?.id ?: 0)
            // Committing after the manager has saved its state would throw, so removal is skipped
            // in that case and the fragment is left for restoration.
            if (currentFragment != null && !thisFragmentManager.isStateSaved)
                thisFragmentManager
                    .beginTransaction()
                    .remove(currentFragment)
                    .commit()
        }
    }
}

@Composable
fun getFragmentManager(
    context: Context,
    prevManager: FragmentManager? = null,
): FragmentManager {
    return prevManager
        ?: LocalView.current
            .let { view ->
                remember(view) {
                    // findFragment throws IllegalStateException when the view sits in no fragment;
                    // that case falls through to the activity's manager, and when the context is
                    // not a FragmentActivity the function throws.
                    try {
                        view.findFragment<Fragment>()
                    } catch (e: IllegalStateException) {
                        null
                    }
                }
            }
            ?.childFragmentManager
        ?: (context as? FragmentActivity)?.supportFragmentManager
        ?: throw Exception("Fragment manager is null")
}
