/*
 * Shows a modal bottom sheet that lists four field filters as radio rows. Tapping a row logs an
 * analytics event for that filter, writes the filter into the caller's selection state, and then
 * hides the sheet. Once hiding ends and the sheet state reports it is not visible, the caller's
 * visibility flag is cleared. The caller owns both MutableState objects, so what it filters and
 * whether it keeps composing this sheet follow from these writes. Dismissing the sheet another way
 * clears the same flag through onDismissRequest.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.intuit.smartdocs.R
import com.intuit.smartdocs.helpers.AnalyticsHelper
import com.intuit.smartdocs.ui.theme.EditTextLabelColor
import com.intuit.smartdocs.ui.theme.EditTextValueColor
import com.intuit.smartdocs.ui.theme.ProductCGColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composes the sheet with the flag set to show it, a hidden material sheet state, a fresh scope
 * and a selection that starts at ALL.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
private fun previewReviewOptionsBottomSheet() {
    // Starting at true means the sheet is requested as open on first composition.
    val isShowingFilterBottomSheet = remember { mutableStateOf(true) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    ReviewOptionsBottomSheet(
        remember { mutableStateOf(FieldListFilters.ALL) },
        sheetState,
        scope,
        isShowingFilterBottomSheet
    )
}

/**
 * If the caller leaves out selectedOptionState, the default is remembered inside this composable.
 * The selection then survives recomposition here, but no caller can read it.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun ReviewOptionsBottomSheet(
    selectedOptionState: MutableState<FieldListFilters> = remember { mutableStateOf(FieldListFilters.ALL) },
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    isShowingFilterBottomSheet: MutableState<Boolean>
) {
    // The list order is the top-to-bottom order of the rows. A filter that is left out of this
    // list never gets a row, even if it has a branch in the when below.
    val options = listOf(
        FieldListFilters.ALL,
        FieldListFilters.EDITED_FIELDS,
        FieldListFilters.FIELDS_NOT_EXTRACTED,
        FieldListFilters.FIELDS_FOR_REVIEW
    )

    // The color is read from resources, so it follows the app's resource configuration rather than
    // the theme constants used for the text.
    val whiteBackgroundColor = colorResource(id = R.color.sd_whiteColor)

    // Passing an empty dragHandle lambda draws no handle. The outer flag is cleared from here when
    // the user swipes the sheet away or taps outside it.
    ModalBottomSheet(
        onDismissRequest = { isShowingFilterBottomSheet.value = false },
        shape = RectangleShape,
        containerColor = whiteBackgroundColor,
        dragHandle = {}
    ) {
        // The 40dp bottom padding, together with the empty row at the end, keeps the last option
        // clear of the sheet's lower edge.
        Column(
            modifier = Modifier.padding(bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is a bold heading above the options and cannot be selected.
                Text(
                    text = stringResource(id = com.intuit.smartdocs.R.string.label_show),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
                    color = EditTextValueColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Each option gets a full-width 44dp row. The row's selected flag and its radio button
            // both compare the option with the same state value, so at most one row shows as
            // selected.
            for (option in options) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .selectable(
                            selected = option == selectedOptionState.value,
                            onClick = {
                                when (option) {
                                    // Every branch sends the same widget id and differs only in
                                    // the event constant. The event is logged before the state
                                    // changes, even when the tapped option is already selected.
                                    FieldListFilters.ALL -> {
                                        AnalyticsHelper.trackAnalyticsEvent(
                                            analyticsEvent = AnalyticsHelper.REVIEW_WIDGET_FIELD_FILTER_DROPDOWN_ALL_FIELDS_SELECTED,
                                            widgetId = "smartdocs/review"
                                        )
                                    }
                                    FieldListFilters.EDITED_FIELDS -> {
                                        AnalyticsHelper.trackAnalyticsEvent(
                                            analyticsEvent = AnalyticsHelper.REVIEW_WIDGET_FIELD_FILTER_DROPDOWN_EDITED_FIELDS_SELECTED,
                                            widgetId = "smartdocs/review"
                                        )
                                    }
                                    FieldListFilters.FIELDS_NOT_EXTRACTED -> {
                                        AnalyticsHelper.trackAnalyticsEvent(
                                            analyticsEvent = AnalyticsHelper.REVIEW_WIDGET_FIELD_FILTER_DROPDOWN_FIELDS_NOT_EXTRACTED_SELECTED,
                                            widgetId = "smartdocs/review"
                                        )
                                    }
                                    FieldListFilters.FIELDS_FOR_REVIEW -> {
                                        AnalyticsHelper.trackAnalyticsEvent(
                                            analyticsEvent = AnalyticsHelper.REVIEW_WIDGET_FIELD_FILTER_DROPDOWN_FIELDS_FOR_REVIEW_SELECTED,
                                            widgetId = "smartdocs/review"
                                        )
                                    }
                                }
                                selectedOptionState.value = option
                                scope.launch {
                                    // Hiding suspends, so it runs in the caller's scope rather
                                    // than inside the click handler.
                                    sheetState.hide()
                                }.invokeOnCompletion {
                                    // invokeOnCompletion runs when the launched job finishes,
                                    // including when it is cancelled. The flag is cleared only if
                                    // the sheet state no longer reports visible, so an interrupted
                                    // hide leaves the flag true.
                                    if (!sheetState.isVisible) {
                                        isShowingFilterBottomSheet.value = false
                                    }
                                }
                            },
                            role = Role.RadioButton
                        )
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    stringResource(id = option.resId)
                    // With onClick set to null, the button handles no clicks of its own. A tap
                    // anywhere in the row reaches the row's selectable, which also gives
                    // accessibility services the radio-button role.
                    RadioButton(
                        selected = (option == selectedOptionState.value),
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = ProductCGColor
                        )
                    )
                    // The label text comes from the option's own resource id, so renaming a
                    // filter's label means changing the enum's resource, not this code.
                    Text(
                        text = stringResource(id = option.resId),
                        modifier = Modifier.padding(start = 8.dp),
                        color = EditTextLabelColor
                    )
                }
            }

            // This row has no children, so it only adds 44dp of blank space below the last option.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
            }
        }
    }
}
