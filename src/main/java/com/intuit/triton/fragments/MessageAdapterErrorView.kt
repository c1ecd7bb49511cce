/*
 * Composable that only renders the extension error view.
 */
package com.intuit.triton.fragments

import androidx.compose.runtime.Composable

import com.intuit.triton.extensions.presentation.ui.extensionErrorView

@Composable
fun MessageAdapterErrorView() {

    extensionErrorView()

}
