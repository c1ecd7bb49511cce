/*
 * Draws a rounded, bordered card that lists the caller's other-document checklist items under a
 * heading, followed by a right-aligned button that reports clicks through the caller's callback.
 * The section keeps no state of its own: the items and the click handler both come from the
 * caller, and each item's own display is left to ChecklistOtherItem. Two previews render the card
 * once with no items and once with two items.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.body04Demi
import com.intuit.android.cgds.components.theme.headline06Bold
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ChecklistItemUI
import com.intuit.android.datax.checklist.network.model.ChecklistItemStatus
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun ChecklistOtherSection(otherItems: List<ChecklistItemUI>, onAddDocButtonClicked: () -> Unit) {
    val theme = DDMSThemeContext.current
    // The outer padding comes first, so the horizontal margin sits outside the border. The clip
    // comes before the background, so the background fill follows the same rounded corners as the
    // border.
    Column(
        modifier = Modifier
            .padding(horizontal = theme.size.size5.dp)
            .border(
                BorderStroke(theme.size.one.dp, theme.color.gray600),
                RoundedCornerShape(theme.radius.radius20.dp),
            )
            .clip(RoundedCornerShape(theme.radius.radius20.dp))
            .background(theme.color.containerBackgroundSecondary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.other_docs),
            modifier = Modifier.padding(horizontal = theme.size.size4.dp, vertical = theme.size.size5.dp),
            color = theme.color.textPrimary,
            style = headline06Bold()
        )

        // Items are drawn in list order. With an empty list, only the heading and the button
        // appear.
        otherItems.forEach {
            ChecklistOtherItem(item = it)
        }

        // Here align(Alignment.End) overrides the column's Start alignment for this child only.
        // The zero content padding lets the label use the whole fixed width and height set by
        // size().
        OutlinedButton(
            onClick = onAddDocButtonClicked,
            modifier = Modifier
                .padding(horizontal = theme.size.size4.dp, vertical = theme.size.size3.dp)
                .size(width = theme.size.size88.dp, height = theme.size.size6.dp)
                .align(Alignment.End),
            border = BorderStroke(theme.size.outline.dp, theme.color.teal100),
            contentPadding = PaddingValues(theme.size.size0.dp),
        ) {
            Text(
                text = stringResource(R.string.other_item_add),
                color = theme.color.teal100,
                style = body04Demi()
            )
        }
    }
}

@Preview
@Composable
fun EmptyChecklistOtherPreview() = ChecklistOtherSection(emptyList()) {}

/**
 * The two items share a name and differ in id and file extension, which shows how repeated names
 * look in the list.
 */
@Preview
@Composable
fun FilledChecklistOtherPreview() = ChecklistOtherSection(
    listOf(
        ChecklistItemUI(
            id = "1",
            name = "Name",
            description = "Description.pdf",
            status = ChecklistItemStatus.COMPLETED,
            onActionButtonClicked = {},
            onPonButtonClicked = {}
        ),
        ChecklistItemUI(
            id = "2",
            name = "Name",
            description = "Description.jpg",
            status = ChecklistItemStatus.COMPLETED,
            onActionButtonClicked = {},
            onPonButtonClicked = {}
        )
    )
) {}
