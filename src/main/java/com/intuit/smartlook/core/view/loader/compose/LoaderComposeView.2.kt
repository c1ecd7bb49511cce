package com.intuit.smartlook.core.view.loader.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun ShowLoaderView() {

    val context = LocalContext.current
    // A new LoaderComposeView is built on each recomposition, using the current composition's
    // context.
    LoaderComposeView(context).LoaderView()
}
