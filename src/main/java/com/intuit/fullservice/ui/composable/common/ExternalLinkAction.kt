/*
 * Shows whatever external-link request the view model currently holds: a webview in a dialog, or a
 * feedback webview that closes itself once navigation leaves the feedback path. New-window and
 * download requests draw no UI and are handed straight back to the view model. Closing a dialog
 * reports onNavigationToExternalLink with false, and new windows report true. A separate pair of
 * composables builds a confirm/cancel alert dialog shown only while a flag is set.
 */
package com.intuit.fullservice.ui.composable.common

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.models.ExternalLinkOption
import com.intuit.fullservice.ui.viewmodel.ExternalLinkActionViewModel
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle

@Composable
fun ExternalLinkAction(model: ExternalLinkActionViewModel = hiltViewModel()) {
    val openExternalLinkOption: ExternalLinkOption? by model.openExternalLinkOption.collectAsStateLifeCycle()
    // Binding the value to a local lets each branch smart cast, which a delegated property does
    // not allow; null or any other option draws nothing.
    when (val option = openExternalLinkOption) {
        is ExternalLinkOption.Dialog -> WebviewDialog(option.url) { model.onNavigationToExternalLink(false, option) }
        is ExternalLinkOption.CustomerFeedback -> Dialog(onDismissRequest = {
            model.onNavigationToExternalLink(false, option)
        }) {
            CustomerFeedbackWebview(option.url) { model.onNavigationToExternalLink(false, option) }
        }
        is ExternalLinkOption.NewWindow -> model.onNavigationToExternalLink(true, option)
        is ExternalLinkOption.Download -> model.openPdf(option)
        else -> {}
    }
}

@Composable
fun CustomerFeedbackWebview(url: String, onDismiss: () -> Unit) {
    // Back press closes through the same callback as leaving the feedback path, so the view model
    // sees one kind of close.
    BackHandler(enabled = true) {
        onDismiss()
    }
    UrlWebviewScreen(
        url,
        object : WebViewClient() {
            // Leaving the feedback flow closes the webview
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                url?.let {
                    // This is a substring test, so host/feedback/step2 stays open, host/home
                    // closes, and a URL with /feedback only in its query also stays open; a null
                    // URL is ignored.
                    if (!it.contains("/feedback")) {
                        onDismiss()
                    }
                }
            }
        }
    )
}

@Composable
fun WebviewDialog(url: String, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        UrlWebviewScreen(url)
    }
}

@Composable
fun OpenDialog(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    // The dialog stays up as long as showDialog is true, so the caller's onDismiss must set the
    // flag back to false to hide it.
    if (showDialog) {
        NavigationDialog(onConfirm, onDismiss, title, text)
    }
}

@Composable
fun NavigationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    val buttonColor = DDMSThemeContext.current.color.blueberry80
    // Confirm runs onConfirm and then onDismiss, so callers should put only closing logic in
    // onDismiss; cancel and outside taps run just onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) {
                Text(
                    text = stringResource(id = R.string.more_dialog_positive_option),
                    color = buttonColor
                )
            }
        },
        dismissButton = {
            TextButton(onClick = {
                onDismiss()
            }) {
                Text(
                    text = stringResource(id = R.string.more_dialog_negative_option),
                    color = buttonColor
                )
            }
        },
        title = title,
        text = text
    )
}
