/*
 * Composable wrapper that fills all available space with a fragment container, hosting the given
 * fragment through the caller's child fragment manager.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@Composable
fun SecurityScreen(fragment: Fragment, childFragmentManager: FragmentManager) {
    FragmentContainerScreen(
        fragment = fragment,
        fragmentManager = childFragmentManager,
        tag = "",
        modifier = Modifier.fillMaxSize()
    )
}
