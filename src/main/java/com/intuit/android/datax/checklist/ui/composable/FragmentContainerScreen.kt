/*
 * Hosts a Fragment inside Compose by creating a FragmentContainerView through AndroidView and
 * committing the fragment into it with the chosen FragmentManager. The container's id is saved
 * across recreation, each AndroidView update replaces whatever fragment sits in the container with
 * the given one under its tag, and leaving composition removes it again. getFragmentManager picks
 * the manager: the one passed in, else the enclosing fragment's child manager, else the
 * activity's.
 */
package com.intuit.android.datax.checklist.ui.composable

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.findFragment

@Composable
fun FragmentContainerScreen(
    fragment: Fragment,
    manager: FragmentManager? = null,
    tag: String,
    params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ),
    modifier: Modifier = Modifier
) {
    // Saving the id keeps the container's view id stable across configuration changes, so
    // fragments the FragmentManager restores by container id land in this same view.
    val containerId = rememberSaveable { mutableStateOf(View.generateViewId()) }
    val container = remember { mutableStateOf<FragmentContainerView?>(null) }
    val context = LocalContext.current
    val fragmentManager = getFragmentManager(context, manager)

    AndroidView(
        factory = { ctx ->
            FragmentContainerView(ctx).apply {
                id = containerId.value
                layoutParams = params
                // Kept so onDispose can find the hosted fragment by this container's id.
                container.value = this
            }
        },
        modifier = modifier,
        update = { view ->
            fragmentManager.commit {
                // Runs on each update pass, so the given fragment always replaces the container's
                // current one under this tag.
                replace(view.id, fragment, tag)
            }
        }
    )

    DisposableEffect(context, container) {
        onDispose {
            val view = container.value
            // Id 0 is passed when no container was ever created.
            val fragment = fragmentManager.findFragmentById(view?.id ?: 0)
            //FragmentManager.isStateSaved() lets us avoid IllegalStateExceptions.
            //If we detect that the call is legal, it's ok to remove the fragment.
            if (fragment != null && !fragmentManager.isStateSaved) {
                fragmentManager.commit {
                    remove(fragment)
                }
            }
        }
    }
}

@Composable
fun getFragmentManager(context: Context, manager: FragmentManager? = null): FragmentManager {
    val fragmentManager = manager ?: run {
        val view = LocalView.current
        val fragment = remember(view) {
            try {
                // findFragment throws IllegalStateException when the view is not inside a
                // fragment; that is treated as no enclosing fragment, and remember(view) caches
                // the result per view.
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                null
            }
        }
        // A nested host uses its parent fragment's child manager; otherwise the context must be a
        // FragmentActivity.
        fragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
    }
    // Reached when no manager was passed, there is no enclosing fragment and the context is not a
    // FragmentActivity.
    fragmentManager ?: throw Exception("Fragment manager is null")
    return fragmentManager
}
