/*
 * Draws one checklist row in Jetpack Compose: a name, then a description line and an action button
 * that both depend on the item's status. ChecklistItem reads the status from ChecklistItemUI. For
 * COMPLETED it uses FileNameText and CompletedDocButton, for NEW it uses FormTypeText and
 * IncompleteDocButton, and for any other status it shows the name alone. Every composable here
 * reads its sizes and colours from the DDMSThemeContext tokens. The item's click callbacks go
 * straight to the buttons, and the file keeps no state of its own; two previews render one sample
 * item for each handled status.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.body03Demi
import com.intuit.android.cgds.components.theme.body03Medium
import com.intuit.android.cgds.components.theme.body04Demi
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ChecklistItemUI
import com.intuit.android.datax.checklist.network.model.ChecklistItemStatus
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * Status is checked twice, once for the description and once for the button, so both switch
 * together. Any status besides COMPLETED and NEW leaves only the name and the spacer in the row.
 */
@Composable
fun ChecklistItem(item: ChecklistItemUI) {
    val currentThemeTokens = DDMSThemeContext.current
    Box {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = currentThemeTokens.size.size4.dp,
                    vertical = currentThemeTokens.size.size3.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this column whatever width is left after the spacer and the
            // fixed-size button. Long names and descriptions therefore wrap inside the column
            // instead of pushing the button off the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.name,
                    color = currentThemeTokens.color.textPrimary,
                    style = body03Demi()
                )
                // The same description string means different things by status: a file name for
                // COMPLETED and a form type for NEW. Only NEW passes onPonButtonClicked on, to the
                // help icon.
                when (item.status) {
                    ChecklistItemStatus.COMPLETED -> FileNameText(fileName = item.description)
                    ChecklistItemStatus.NEW -> FormTypeText(formType = item.description, onPONClicked = item.onPonButtonClicked)
                    else -> {
                        // no description for other states
                    }
                }
            }
            // A fixed gap from the size8 token sits between the text column and the button, even
            // when no button is drawn for the current status.
            Spacer(modifier = Modifier.width(currentThemeTokens.size.size8.dp))
            when (item.status) {
                ChecklistItemStatus.COMPLETED -> CompletedDocButton(onClick = item.onActionButtonClicked)
                ChecklistItemStatus.NEW -> IncompleteDocButton(onClick = item.onActionButtonClicked)
                else -> {
                    // no button for other states
                }
            }
        }
    }
}

/**
 * The help icon is placed as inline text content rather than as a sibling in the Row. This lets it
 * flow right after the last word and wrap to a new line along with the text.
 */
@Composable
fun FormTypeText(formType: String, onPONClicked: (() -> Unit)? = null) {
    val currentThemeTokens = DDMSThemeContext.current
    Row(
        modifier = Modifier.padding(vertical = currentThemeTokens.size.two.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The marker that appendInlineContent adds is matched by id against the inlineContent map
        // below. If the two keys differ, the slot stays empty.
        val annotated = buildAnnotatedString {
            append(formType)
            appendInlineContent(id = FormTypeId)
        }
        // The reserved slot is 24 by 24 in sp, so it grows and shrinks with the user's font scale.
        // The icon inside it is sized in dp from the size6 token.
        val placeholder = Placeholder(
            width = 24.sp,
            height = 24.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
        val inlineContent = mapOf(
            FormTypeId to InlineTextContent(
                placeholder = placeholder
            ) {
                // With a null callback the placeholder still reserves its slot but draws nothing,
                // which leaves a blank space after the form type.
                if (onPONClicked != null) {
                    IconButton(
                        onClick = onPONClicked,
                        modifier = Modifier
                            .padding(start = currentThemeTokens.size.size1.dp)
                            .size(currentThemeTokens.size.size6.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_help),
                            contentDescription = stringResource(R.string.help),
                            modifier = Modifier.size(currentThemeTokens.size.size6.dp),
                            tint = Color.Unspecified,
                        )
                    }
                }
            }
        )
        // weight(1f) bounds the text to the Row's width so it wraps there. The default
        // onPONClicked of null gives the text with an empty slot and no icon.
        Text(
            text = annotated,
            modifier = Modifier.weight(1f),
            color = currentThemeTokens.color.uiNeutral,
            inlineContent = inlineContent,
            style = body03Medium()
        )
    }
}

/**
 * A long file name is cut to one line with an ellipsis, so a completed row keeps a steady height
 * next to the checkmark.
 */
@Composable
fun FileNameText(fileName: String) {
    val currentThemeTokens = DDMSThemeContext.current
    Row(
        modifier = Modifier.padding(vertical = currentThemeTokens.size.size2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified turns off tinting, so the checkmark drawable keeps its own colours
        // instead of taking the content colour.
        Icon(
            painter = painterResource(R.drawable.ic_checkmark),
            contentDescription = stringResource(R.string.checkmark),
            modifier = Modifier.size(currentThemeTokens.size.size5.dp),
            tint = Color.Unspecified
        )
        Text(
            text = fileName,
            modifier = Modifier.padding(start = currentThemeTokens.size.size2.dp),
            color = currentThemeTokens.color.green100,
            style = body03Medium(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * The icon and its button use the same size6 token, so the icon fills the whole touch target.
 */
@Composable
fun CompletedDocButton(onClick: () -> Unit) {
    val currentThemeTokens = DDMSThemeContext.current
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(currentThemeTokens.size.size6.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_more_info),
            contentDescription = stringResource(R.string.more_info),
            modifier = Modifier.size(currentThemeTokens.size.size6.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * The button is fixed at size20 wide and size6 high, with a teal100 outline and label.
 */
@Composable
fun IncompleteDocButton(onClick: () -> Unit) {
    val currentThemeTokens = DDMSThemeContext.current
    // contentPadding is set to the size0 token so the label fits inside the short fixed height,
    // which default button padding would crowd.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.size(
            width = currentThemeTokens.size.size20.dp,
            height = currentThemeTokens.size.size6.dp
        ),
        border = BorderStroke(
            width = currentThemeTokens.size.outline.dp,
            color = currentThemeTokens.color.teal100
        ),
        contentPadding = PaddingValues(currentThemeTokens.size.size0.dp)
    ) {
        Text(
            text = stringResource(R.string.item_add),
            color = currentThemeTokens.color.teal100,
            style = body04Demi()
        )
    }
}

@Composable
@Preview
fun CompletedChecklistItemPreview() {
    // The tokens are read before CgdsTurbotaxTheme wraps the content, so the background colour
    // comes from whatever DDMSThemeContext provides outside that theme.
    val currentThemeTokens = DDMSThemeContext.current
    CgdsTurbotaxTheme {
        Box(
            modifier = Modifier.background(currentThemeTokens.color.pageBackgroundPrimary)
        ) {
            // Uses COMPLETED with a file-like description to preview the checkmark line and the
            // info button.
            ChecklistItem(item = ChecklistItemUI(
                id = "id",
                name = "Name",
                description = "Description.pdf",
                status = ChecklistItemStatus.COMPLETED,
                onActionButtonClicked = {},
                onPonButtonClicked = {}
            ))
        }
    }
}

@Composable
@Preview
fun IncompleteChecklistItemPreview() {
    val currentThemeTokens = DDMSThemeContext.current
    CgdsTurbotaxTheme {
        Box(
            modifier = Modifier.background(currentThemeTokens.color.pageBackgroundPrimary)
        ) {
            // Uses NEW to preview the form-type line with the help icon and the add button. The
            // icon shows because onPonButtonClicked is non-null.
            ChecklistItem(item = ChecklistItemUI(
                id = "id",
                name = "Name",
                description = "Form type",
                status = ChecklistItemStatus.NEW,
                onActionButtonClicked = {},
                onPonButtonClicked = {}
            ))
        }
    }
}

/**
 * This is the one id shared by appendInlineContent and the inlineContent map key in FormTypeText.
 */
private const val FormTypeId = "formTypeTextId"
