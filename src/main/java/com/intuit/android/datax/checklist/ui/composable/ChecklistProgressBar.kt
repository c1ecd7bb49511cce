/*
 * Draws a checklist progress card: a header row with a title and completed-versus-total counters,
 * a progress bar, and a button for adding a document. ChecklistProgressBar hands the same model to
 * ProgressBarHeader and to the bar, so the text and the bar show the same numbers. Spacing and
 * colours come from DDMSThemeContext.current. Three previews render the card with the first model
 * argument at 0, 5 and 10, each against 10.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.body03Demi
import com.intuit.android.cgds.components.theme.headline04Bold
import com.intuit.android.cgdsandroid.components.progressbar.CgdsProgressBar
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ChecklistProgressBar
import com.intuit.android.datax.checklist.ui.composable.common.PrimaryButton
import com.intuit.android.datax.checklist.utils.isItalicized
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun ChecklistProgressBar(checklistProgressBar: ChecklistProgressBar, onAddDocButtonClicked: () -> Unit) {
    val theme = DDMSThemeContext.current
    Column(
        Modifier
            .padding(theme.size.size5.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProgressBarHeader(checklistProgressBar)
        // completedItems is the current value and numberOfItems the total, so a model with 5 and
        // 10 gives the bar 5 of 10. Nothing here keeps completedItems within 0..numberOfItems;
        // callers must keep that range.
        CgdsProgressBar(checklistProgressBar.completedItems, totalProgress = checklistProgressBar.numberOfItems)
        Spacer(Modifier
            .height(theme.size.size4.dp))
        PrimaryButton(stringResource(R.string.add_any_doc), onClick = onAddDocButtonClicked)
    }
}

@Composable
fun ProgressBarHeader(checklistProgressBar: ChecklistProgressBar) {
    val theme = DDMSThemeContext.current
    // SpaceBetween pushes the title to the start edge and the counters to the end edge of the
    // full-width row.
    Row(
        Modifier
            .padding(bottom = theme.size.size2.dp)
            .fillMaxWidth(),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.checklist),
            color = theme.color.textPrimary,
            style = headline04Bold()
        )
        // alignByBaseline on both texts overrides the Bottom alignment, so the large count and the
        // smaller label share a text baseline.
        Row(
            horizontalArrangement = Arrangement.spacedBy(theme.size.size1.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                checklistProgressBar.completedItems.toString(),
                Modifier
                    .alignByBaseline(),
                color = theme.color.textPrimary,
                style = headline04Bold().isItalicized()
            )
            // The total is formatted into the docs_added resource, so with 10 items its
            // placeholder receives 10. The completed count is a separate Text to its left.
            Text(
                text = stringResource(R.string.docs_added, checklistProgressBar.numberOfItems),
                Modifier
                    .alignByBaseline(),
                color = theme.color.trackPrimary,
                style = body03Demi().isItalicized()
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyProgressBarPreview() {
    val theme = DDMSThemeContext.current
    CgdsTurbotaxTheme {
        Box(
            Modifier
                .background(theme.color.pageBackgroundPrimary)
        ) {
            // The inner call builds the model and the outer call is this file's composable with an
            // empty click lambda. The two share a name, and Kotlin picks between them by argument
            // list.
            ChecklistProgressBar(ChecklistProgressBar(0, 10)) {}
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HalfProgressBarPreview() {
    val theme = DDMSThemeContext.current
    CgdsTurbotaxTheme {
        Box(
            Modifier
                .background(theme.color.pageBackgroundPrimary)
        ) {
            ChecklistProgressBar(ChecklistProgressBar(5, 10)) {}
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FullProgressBarPreview() {
    val theme = DDMSThemeContext.current
    CgdsTurbotaxTheme {
        Box(
            Modifier
                .background(theme.color.pageBackgroundPrimary)
        ) {
            ChecklistProgressBar(ChecklistProgressBar(10, 10)) {}
        }
    }
}
