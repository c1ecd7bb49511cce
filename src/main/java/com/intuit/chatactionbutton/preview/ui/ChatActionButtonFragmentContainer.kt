package com.intuit.chatactionbutton.preview.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * Composable hosting a [Fragment] inside a [FragmentContainerView].
 *
 * @param fragment The Fragment to be displayed
 * @param fragmentManager FragmentManager used for attaching/removing the fragment
 * @param tag A unique fragment tag (required)
 * @param params Optional layout params for FragmentContainerView (default = MATCH_PARENT)
 * @param modifier Compose modifier for the AndroidView
 */
@Composable
fun ChatActionButtonFragmentContainer(
    fragment: Fragment,
    fragmentManager: FragmentManager,
    tag: String,
    params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ),
    modifier: Modifier = Modifier,
) {
    // Stable container ID (survives recomposition + config changes)
    val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }

    // Ensures we can safely unmount the fragment on disposal
    val containerRef = remember { mutableStateOf<FragmentContainerView?>(null) }

    val context = LocalContext.current

    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            FragmentContainerView(ctx).apply {
                // The saved id lets the FragmentManager match a restored fragment to the same
                // container after a configuration change.
                id = containerId.value
                layoutParams = params
                // Kept so onDispose can read the container's id after the view is gone.
                containerRef.value = this
            }
        },
        update = { container ->
            // Attach the fragment to the container under the given tag, unless it is already there.
            if (fragmentManager.findFragmentById(container.id) !== fragment && !fragmentManager.isStateSaved) {
                val tx = fragmentManager.beginTransaction()
                    .replace(container.id, fragment, tag)

                tx.commit()
            }
        }
    )

    // Cleanup when this composable leaves composition
    DisposableEffect(context, containerRef) {
        onDispose {
            val container = containerRef.value
            // With no container yet, id 0 finds no fragment, so nothing is removed.
            val fragmentId = container?.id ?: 0

            // remove only if still attached & state not saved
            val existingFragment = fragmentManager.findFragmentById(fragmentId)
            // Committing after state is saved would throw, so removal is skipped then.
            if (existingFragment != null && !fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction()
                    .remove(existingFragment)
                    .commit()
            }
        }
    }
}
