/*
 * Renders the checklist screen from a view model's state, showing a loader, an error view with
 * retry, or the full checklist. ChecklistScreen collects the state in a lifecycle-aware way and
 * passes view-model callbacks into ChecklistWithImDone. That composable draws a bottom-anchored
 * "added all docs" button over the scrollable Checklist. Checklist puts the progress bar and
 * categorized items in a card, followed by the "other" items section. A preview builds sample data
 * through a private item factory.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ChecklistItemCategory
import com.intuit.android.datax.checklist.models.ChecklistItemUI
import com.intuit.android.datax.checklist.models.ChecklistProgressBar
import com.intuit.android.datax.checklist.models.ChecklistUI
import com.intuit.android.datax.checklist.network.model.ChecklistItemStatus
import com.intuit.android.datax.checklist.ui.composable.common.ChecklistErrorScreen
import com.intuit.android.datax.checklist.ui.composable.common.LoadingScreen
import com.intuit.android.datax.checklist.ui.composable.common.SecondaryButton
import com.intuit.android.datax.checklist.ui.viewmodel.ChecklistUIState
import com.intuit.android.datax.checklist.ui.viewmodel.ChecklistViewModel
import com.intuit.android.datax.checklist.utils.LifecycleActions
import com.intuit.android.datax.checklist.utils.collectAsStateLifeCycle
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun ChecklistScreen(viewModel: ChecklistViewModel) {

    LifecycleActions(viewModel)

    // with(...) { value } reads the State's value inside composition, so this function recomposes
    // whenever the flow emits; keeping it in a local val lets the when below smart-cast it.
    val state = with(viewModel.checklistState.collectAsStateLifeCycle()) { value }
    // Only SUCCESS and ERROR are matched; every other state falls to the loader. The error
    // screen's retry calls onStart again.
    when (state) {
        is ChecklistUIState.SUCCESS -> ChecklistWithImDone(state.checklistUI, { viewModel.onAddChecklistDocsButtonClicked() }, { viewModel.onAddOtherDocsButtonClicked() }) { viewModel.onImDoneClicked() }
        is ChecklistUIState.ERROR -> ChecklistErrorScreen { viewModel.onStart() }
        else -> LoadingScreen(Modifier.fillMaxSize())
    }
}

@Composable
fun ChecklistWithImDone(checklist: ChecklistUI, onAddDocsButtonClicked: () -> Unit, onAddOtherDocsButtonClicked: () -> Unit, onImDoneClicked: () -> Unit) {
    val theme = DDMSThemeContext.current
    // A Box lets the button overlap the list. The tall trailing Spacer in Checklist keeps the last
    // rows from being stuck under the button.
    Box(modifier = Modifier.fillMaxSize()) {
        Checklist(checklist, onAddDocsButtonClicked, onAddOtherDocsButtonClicked)
        // The padding is applied before the height, so the size11 height covers only the button
        // itself inside the padded area.
        SecondaryButton(
            modifier = Modifier.padding(horizontal = theme.size.size5.dp, vertical = theme.size.size2.dp).height(theme.size.size11.dp).align(Alignment.BottomCenter),
            text = stringResource(id = R.string.added_all_docs),
            onClick = onImDoneClicked
        )
    }
}

@Preview
@Composable
fun ChecklistPreview() {

    // Preview data has two categories and one uncategorized item, which exercises both the card
    // and the other-items section.
    val ui = ChecklistUI(
        checklistProgressBar = ChecklistProgressBar(completedItems = 1, numberOfItems = 2),
        checklistItems = mapOf(
            ChecklistItemCategory.PROOF_OF_IDENTITY to listOf(
                getChecklistItem(name = "Your ID", description = "some_file.pdf"),
                getChecklistItem(name = "Your second form of ID", description = "Passport, paper statements", status = ChecklistItemStatus.NEW)
            ),
            ChecklistItemCategory.LAST_YEARS_RETURN to listOf(
                getChecklistItem(name = "2021 tax return", description = "another_file.jpg")
            )
        ),
        otherItems = listOf(getChecklistItem(description = "other_file.png"))
    )

    CgdsTurbotaxTheme {
        ChecklistWithImDone(ui, {}, {}, {})
    }
}

/**
 * Every item shares the id "id" and defaults to COMPLETED, so a caller passes status only for
 * non-completed rows. onPONButtonClicked is forwarded as onPonButtonClicked.
 */
private fun getChecklistItem(
    name: String = "",
    description: String = "",
    status: ChecklistItemStatus = ChecklistItemStatus.COMPLETED,
    onPONButtonClicked: () -> Unit = {},
    onActionButtonClicked: () -> Unit = {}
) = ChecklistItemUI(
    id = "id",
    name = name,
    description = description,
    status = status,
    onActionButtonClicked = onActionButtonClicked,
    onPonButtonClicked = onPONButtonClicked
)

@Composable
fun Checklist(checklist: ChecklistUI, onAddDocsButtonClicked: () -> Unit, onAddOtherDocsButtonClicked: () -> Unit) {
    val theme = DDMSThemeContext.current
    // rememberScrollState keeps the scroll offset across recompositions, and spacedBy inserts the
    // size4 gap between each child, including the spacers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(theme.size.size4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The small top spacer offsets the card's elevation shadow from the top edge.
        Spacer(Modifier.height(theme.size.size2.dp))
        Card(
            modifier = Modifier.padding(horizontal = theme.size.size5.dp).fillMaxWidth(),
            shape = RoundedCornerShape(theme.radius.radius20.dp),
            elevation = theme.size.size2.dp,
        ) {
            // The progress bar sits above the categorized items inside one card.
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                ChecklistProgressBar(checklist.checklistProgressBar, onAddDocsButtonClicked)
                ChecklistCategorySection(checklist.checklistItems)
            }
        }
        // Other items sit outside the card and have their own add-documents callback.
        ChecklistOtherSection(checklist.otherItems, onAddOtherDocsButtonClicked)
        // This size12 spacer is taller than the overlaid button's height plus its vertical
        // padding, so scrolling can reveal all content above it.
        Spacer(Modifier.height(theme.size.size12.dp))
    }
}
