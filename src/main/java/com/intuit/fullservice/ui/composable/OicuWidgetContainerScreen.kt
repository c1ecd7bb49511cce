package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hosts the contact-us widget fragment full size, in the given fragment manager.
 */
@Composable
fun OicuWidgetContainerScreen(fragment: Fragment, fragmentManager: FragmentManager, tag: String) {
    FragmentContainerScreen(
        fragment = fragment,
        fragmentManager = fragmentManager,
        tag = tag,
        modifier = Modifier.fillMaxSize()
    )
}
