/*
 * A report button composable that hands off to GenUXCollapsibleButton with localized pre-report
 * and post-report labels, passing through the caller's modifier and click handler; a preview
 * renders it with defaults.
 */
package com.intuit.genuxui.feedback

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.intuit.genuxui.R
import com.intuit.genuxui.button.GenUXCollapsibleButton

@Keep
@Composable
fun GenUXReportButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    GenUXCollapsibleButton(
        modifier = modifier,
        initialLabel = stringResource(id = R.string.default_pre_report_label),
        collapsedLabel = stringResource(id = R.string.default_post_report_label),
        onClick = onClick
    )
}

@Preview
@Composable
private fun FeedbackPreview() {
    // Relies on the default Modifier and the empty onClick.
    GenUXReportButton()
}
