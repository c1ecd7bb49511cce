package com.intuit.uicomponents.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.intuit.uicomponents.compose.preview_data.BottomSheetPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData
import com.intuit.uicomponents.R

/**
 * A function to create and configure a Material Design Bottom Sheet using IDS styling.
 *
 * @param modifier A Modifier to apply to the Bottom Sheet.
 * @param sheetState The BottomSheetScaffoldState to use for the Bottom Sheet.
 * @param showGrabber A Boolean flag to determine whether the grabber image should be displayed.
 * @param sheetGesturesEnabled A Boolean flag to enable or disable gestures for the sheet content.
 * @param sheetPeekHeight The height of the Bottom Sheet in its mostly collapsed state.
 * @param previewMode A Boolean flag to enable or disable preview mode for the Bottom Sheet.
 * @param sheetContent A Composable function representing the content to be displayed within the Bottom Sheet.
 * @param content A Composable function representing the main content area around the Bottom Sheet.
 */
@Composable
fun ComposeIDSBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    showGrabber: Boolean = true,
    sheetGesturesEnabled: Boolean = true,
    sheetPeekHeight: Dp = 0.dp,
    previewMode: Boolean = false,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit) {

    // Preview mode and the IDE inspection mode both read local resources, because the design data
    // lookup cannot be used while rendering a preview.
    val usePreview = previewMode || LocalInspectionMode.current
    // The same color is applied to the inner Column and to the scaffold's sheet background, so the
    // grabber strip and any area not covered by the Column match.
    val backgroundColor = if (usePreview){colorResource(BottomSheetPreviewData.backgroundColor) } else {ComposeDesignData.getColorFromDDMS(R.attr.ids_drawer_bottom_sheet_container_default_background_color)}
    val elevation = if (usePreview){dimensionResource(BottomSheetPreviewData.elevation)} else{ComposeDesignData.getDimenFromDDMS(R.attr.ids_drawer_container_default_elevation)}
    val grabberTopMargin = if (usePreview){dimensionResource(BottomSheetPreviewData.grabberMargin)} else{ComposeDesignData.getDimenFromDDMS(R.attr.ids_drawer_grabber_default_spacing_top)}
    // In preview both margins come from one shared resource, so top and bottom spacing are equal
    // there even if the design values differ.
    val grabberBottomMargin = if (usePreview){dimensionResource(BottomSheetPreviewData.grabberMargin)} else{ComposeDesignData.getDimenFromDDMS(R.attr.ids_drawer_grabber_default_spacing_bottom)}


    // Peek height defaults to 0 dp, so a collapsed sheet is fully hidden unless the caller passes
    // a height.
    BottomSheetScaffold(
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth().background(backgroundColor),
                horizontalAlignment = Alignment.CenterHorizontally)
            {  if(showGrabber) {
                // The grabber fills the width and is centered by the Column; its padding sets the
                // gap above the caller's content.
                Image(painter = painterResource(id = R.drawable.ids_grabber),
                    contentDescription = "sheet grabber", modifier = Modifier.fillMaxWidth().padding(top = grabberTopMargin, bottom = grabberBottomMargin))
            }
                // Caller content is laid out after the grabber in the same Column, so it inherits
                // the centered horizontal alignment and the full width.
                sheetContent()}

        },
        modifier = modifier,
        scaffoldState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetElevation = elevation,
        sheetBackgroundColor = backgroundColor,
        sheetPeekHeight = sheetPeekHeight,
        content = content
    )
}
