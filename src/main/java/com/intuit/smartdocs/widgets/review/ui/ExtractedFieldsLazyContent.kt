/*
 * Builds the body of the extracted-fields list: each field state gets one list item, and the
 * filter in selectedOption decides whether that item draws an ExtractedFieldComposable and which
 * wrapper it gets (FieldContentAll, FieldContentEdited, FieldContentNotExtracted or
 * FieldContentForReview). Every field that is shown gets the same isEnabled state and view model.
 * Because the class is a (LazyListScope) -> Unit, an instance can be passed where a list content
 * lambda is expected.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.intuit.smartdocs.widgets.review.viewmodel.FieldListViewModel

/**
 * A field that fails the filter still takes an item slot but emits nothing, so the item count
 * always equals textFieldStates.size.
 */
private class ExtractedFieldsLazyContent(
    private val textFieldStates: List<MutableState<TextFieldState>>,
    private val selectedOption: MutableState<FieldListFilters>,
    private val isEnabled: MutableState<Boolean>,
    private val fieldListViewModel: FieldListViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            items = textFieldStates
        ) { item ->
            // Only fields matching the selected filter are shown
            when (selectedOption.value) {
                FieldListFilters.ALL -> {
                    ExtractedFieldComposable(
                        fieldContent = FieldContentAll(item),
                        fieldState = item,
                        isEnabled = isEnabled,
                        fieldListViewModel = fieldListViewModel
                    )
                }
                FieldListFilters.EDITED_FIELDS -> {
                    if (item.value.isEdited) {
                        ExtractedFieldComposable(
                            fieldContent = FieldContentEdited(item),
                            fieldState = item,
                            isEnabled = isEnabled,
                            fieldListViewModel = fieldListViewModel
                        )
                    }
                }
                FieldListFilters.FIELDS_NOT_EXTRACTED -> {
                    // Blank text counts as not extracted, and this includes TextFieldState's
                    // default single space. This case and FIELDS_FOR_REVIEW split the list with no
                    // overlap.
                    if (item.value.text.isBlank()) {
                        ExtractedFieldComposable(
                            fieldContent = FieldContentNotExtracted(item),
                            fieldState = item,
                            isEnabled = isEnabled,
                            fieldListViewModel = fieldListViewModel
                        )
                    }
                }
                FieldListFilters.FIELDS_FOR_REVIEW -> {
                    if (item.value.text.isNotBlank()) {
                        ExtractedFieldComposable(
                            fieldContent = FieldContentForReview(item),
                            fieldState = item,
                            isEnabled = isEnabled,
                            fieldListViewModel = fieldListViewModel
                        )
                    }
                }
            }
        }
    }
}
