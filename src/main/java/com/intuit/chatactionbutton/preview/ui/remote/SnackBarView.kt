/*
 * Shows a snackbar in the remote document preview whenever the view model's snackbar state becomes
 * a Display state. SnackBarView collects that state and passes it, with a remembered host state,
 * to DisplaySnackBar, which builds the text from a string resource and calls showSnackbar;
 * SnackbarHost draws the result at the bottom.
 */
package com.intuit.chatactionbutton.preview.ui.remote

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.preview.event.SnackBarState
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel
import kotlinx.coroutines.launch

@Composable
fun SnackBarView(viewModel : RemoteDocumentPreviewViewModel) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Remembered so that the same host, and any snackbar it is showing or queuing,
            // survives recomposition.
            val snackBarHostState = remember { SnackbarHostState() }
            // Each new value from the view model's flow recomposes this block and restarts the
            // effect keyed on it.
            val snackBarState: SnackBarState by viewModel.mSnackBarState.collectAsState()
            DisplaySnackBar(snackBarHostState = snackBarHostState, snackBarState = snackBarState)
            SnackbarHost(
                hostState = snackBarHostState,
                modifier = Modifier.align(Alignment.BottomCenter),
                snackbar = { snackbarData -> Snackbar(snackbarData) }
            )
        }
}
@Composable
fun DisplaySnackBar(
    snackBarHostState: SnackbarHostState,
    snackBarState: SnackBarState
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Show a snackbar each time a new Display state arrives
    LaunchedEffect(snackBarState){
        if (snackBarState is SnackBarState.Display){
            // Runs in the composable's scope rather than the effect's, so a later state change
            // cancels only the effect and not a snackbar already on screen; showSnackbar suspends
            // until it is dismissed.
            coroutineScope.launch {
                snackBarHostState.showSnackbar(
                    getSnackBarMessage(context = context, message = snackBarState.message)
                )
            }
        }
    }
}
private fun getSnackBarMessage(context: Context, message: String): String {
    // The view model's message fills the resource's format argument.
    return context.resources.getString(R.string.preview_delete_failed_toast, message)
}
