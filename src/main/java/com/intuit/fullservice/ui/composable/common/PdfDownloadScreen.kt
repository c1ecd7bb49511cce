/*
 * Renders PDF-download feedback from a PdfDownloadViewModel by collecting its alert and progress
 * states with lifecycle awareness. A non-null alert is shown on the host activity, and then both
 * progress and alert are reported handled, so an alert also takes down any progress dialog. A
 * non-null progress event drives ProgressDialog, which resolves its title and description string
 * resource ids, and dismissing that dialog reports progress handled.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.fullservice.ui.composable.theme.h6Bold
import com.intuit.fullservice.ui.viewmodel.PdfDownloadViewModel
import com.intuit.fullservice.utils.ShowProgressEvent
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle
import com.intuit.turbotax.platform.common.extension.showAlert

@Composable
fun PdfDownload(model: PdfDownloadViewModel = hiltViewModel()) {
    // The cast requires the composition to be hosted directly by an AppCompatActivity; any other
    // context makes it throw ClassCastException.
    val activity = LocalContext.current as AppCompatActivity
    val alert by model.showAlert.collectAsStateLifeCycle()
    val showProgress by model.showProgress.collectAsStateLifeCycle()

    // This block runs again on every recomposition while alert stays non-null, so the handled
    // callbacks below are what keep it from repeating.
    alert?.let {
        activity.showAlert(it)
        model.onProgressedProcessed()
        model.onAlertProcessed()
    }

    showProgress?.let { event ->
        ProgressDialog(
            title = stringResource(id = event.title),
            description = stringResource(id = event.description),
            onDismiss = {
                model.onProgressedProcessed()
            }
        )
    }

}

/**
 * Shows a title, a spinner and a description with no buttons, so the dialog closes only through
 * back press or an outside tap, and both are routed to onDismiss.
 */
@Composable
fun ProgressDialog(
    title: String,
    description: String,
    onDismiss: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { },
            dismissButton = { },
            title = {
                Text(
                    title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6Bold,
                )
            },
            text = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        color = DDMSThemeContext.current.color.blueberry80
                    )
                    // A fixed 16dp gap keeps the description apart from the spinner.
                    Spacer(Modifier.width(16.dp))
                    Text(description)
                }
            },
        )
    }
}
