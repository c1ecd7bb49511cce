package com.intuit.fullservice.ui.composable.common

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.ui.viewmodel.WebviewViewModel
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

/**
 * Shows the shared web view of the view model once it exists, and a loading screen until then.
 */
@Composable
fun WebviewScreenContainer(viewModel: WebviewViewModel) {
    val webViewState = collectAsStateLifeCycle(viewModel.webViewState)
    when (val state = webViewState.value) {
        is ResultWrapper.Success -> WebviewScreen(state.value, viewModel::performRequest)
        else -> LoadingScreen()
    }
}

/**
 * Places an existing web view (one instance shared by several screens) in this screen. It is
 * detached from the screen that held it before; onWebviewAttached runs once it is placed, so the
 * screen's request goes to a web view that is on screen.
 */
@Composable
fun WebviewScreen(webView: WebView, onWebviewAttached: () -> Unit) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView
        }
    )
    LaunchedEffect(webView) {
        onWebviewAttached()
    }
}

/**
 * A web view of its own that loads url; webViewClient watches its navigation.
 */
@Composable
fun UrlWebviewScreen(url: String, webViewClient: WebViewClient = WebViewClient()) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                this.webViewClient = webViewClient
                loadUrl(url)
            }
        }
    )
}
