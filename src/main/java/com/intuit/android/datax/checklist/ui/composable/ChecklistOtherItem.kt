/*
 * Renders a single checklist row with the item's description on the left and a more-info icon
 * button on the right that runs the item's action callback. Padding, gaps and icon size all come
 * from size tokens of the DDMS theme, read from a composition local and turned into dp. A preview
 * shows the row with sample data on the page background.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.body03Medium
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ChecklistItemUI
import com.intuit.android.datax.checklist.network.model.ChecklistItemStatus
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun ChecklistOtherItem(item: ChecklistItemUI) {
    val theme = DDMSThemeContext.current

    Row(
        modifier = Modifier
            .padding(horizontal = theme.size.size4.dp, vertical = theme.size.size3.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The 1f weight gives the text all width left after the spacer and button, so a long
        // description is cut to one line with an ellipsis and the icon stays in place.
        Text(
            text = item.description,
            modifier = Modifier.weight(1f),
            color = theme.color.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = body03Medium(),
        )
        Spacer(modifier = Modifier.width(theme.size.size8.dp))
        // Only onActionButtonClicked is wired here; the item's onPonButtonClicked callback is not
        // used by this row.
        IconButton(
            onClick = item.onActionButtonClicked,
            modifier = Modifier.size(theme.size.size6.dp),
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // button's content color.
            Icon(
                painter = painterResource(R.drawable.ic_more_info),
                contentDescription = stringResource(R.string.more_info),
                modifier = Modifier.size(theme.size.size6.dp),
                tint = Color.Unspecified,
            )
        }
    }
}

@Preview
@Composable
fun ChecklistOtherItemPreview() {
    val theme = DDMSThemeContext.current

    // The box paints the page background behind the row, and both callbacks are empty lambdas, so
    // clicks in the preview do nothing.
    Box(modifier = Modifier.background(theme.color.pageBackgroundPrimary)) {
        ChecklistOtherItem(
            ChecklistItemUI(
                id = "id",
                name = "Name",
                description = "Description.pdf",
                status = ChecklistItemStatus.COMPLETED,
                onActionButtonClicked = {},
                onPonButtonClicked = {},
            )
        )
    }
}
