package com.intuit.fullservice.ui.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.onyx_gray
import com.intuit.fullservice.ui.composable.theme.white

/** Label of the notes field on the contact us notes screen. */
@Composable
internal fun notesLabel() {
    Text(text = stringResource(id = R.string.fs_notes_label))
}

/** Text of the continue button (drawn on the dark button background). */
@Composable
internal fun continueButtonContent() {
    Text(text = stringResource(id = R.string.continue_text), color = white, style = MaterialTheme.typography.body2)
}

/** Text of the back button (drawn on the white button background). */
@Composable
internal fun backButtonContent() {
    Text(text = stringResource(id = R.string.back), color = onyx_gray, style = MaterialTheme.typography.body2)
}
