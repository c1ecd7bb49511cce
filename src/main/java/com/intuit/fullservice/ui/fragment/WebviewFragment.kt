/*
 * Base fragment that shows a view model's WebView once it is ready. Subclasses supply the
 * WebviewViewModel, and onCreateView returns a ComposeView that collects the model's webViewState
 * in a lifecycle-aware way. Only a Success state draws anything: its WebView goes in a top-start
 * column, with the screen's requests sent back to viewModel.performRequest.
 */
package com.intuit.fullservice.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.ui.composable.common.WebviewScreen
import com.intuit.fullservice.ui.viewmodel.WebviewViewModel
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class WebviewFragment : Hilt_WebviewFragment() {

    /**
     * Each subclass provides this, and it must be ready by the time onCreateView runs, because
     * setContent reads it.
     */
    abstract val viewModel: WebviewViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Recomposes whenever webViewState emits, so a later Success fills in the
                // previously blank content.
                val webViewState = collectAsStateLifeCycle(viewModel.webViewState)
                // Any other ResultWrapper state leaves the ComposeView empty.
                if (webViewState.value is ResultWrapper.Success<*>) {
                    Column(
                        Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // performRequest is passed as a function reference, so the screen can
                        // start requests without holding the view model.
                        WebviewScreen(
                            (webViewState.value as ResultWrapper.Success<WebView>).value,
                            viewModel::performRequest
                        )
                    }
                }
            }
        }
    }
}
