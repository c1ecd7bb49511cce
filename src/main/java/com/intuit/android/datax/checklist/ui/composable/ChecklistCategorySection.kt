/*
 * Lays out a column of checklist sections, one per map entry, each opened by a thin divider and a
 * category heading, followed by that category's items. Colors, divider thickness and heading
 * padding all come from the current theme tokens.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.headline06Bold
import com.intuit.android.datax.checklist.models.ChecklistItemCategory
import com.intuit.android.datax.checklist.models.ChecklistItemUI
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * A composable which displays the checklist based on their categories.
 *
 * @param checklistItems The checklist items to be displayed based on their categories.
 */
@Composable
fun ChecklistCategorySection(
        checklistItems: Map<ChecklistItemCategory, List<ChecklistItemUI>>
) {
    val tokens = DDMSThemeContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sections appear in the map's iteration order. An entry with an empty list still gets its
        // divider and heading, and an empty map leaves the column empty.
        checklistItems.forEach { (category, items) ->
            Divider(
                color = tokens.color.trackPrimary,
                thickness = tokens.size.one.dp,
                startIndent = 0.dp
            )
        Text(
            style = headline06Bold(),
            modifier = Modifier.padding(horizontal = tokens.size.size4.dp, vertical = tokens.size.size5.dp),
            color = tokens.color.textPrimary,
            text = category.description
        )
            // Items keep their list order within the section, directly under their category
            // heading.
            items.forEach {
                ChecklistItem(it)
            }
        }
    }
}
