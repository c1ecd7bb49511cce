/*
 * Shows the caller's screen content under a modal bottom sheet, using Material's
 * ModalBottomSheetLayout. Colors, elevation and grabber spacing come from preview resources or
 * from design data attributes, depending on one preview flag. Inside the sheet, a full-width
 * column stacks an optional app bar, an optional grabber image and the caller's sheet content, in
 * that order. Showing and hiding are driven by sheetState, which by default is remembered here in
 * the Hidden state.
 */
package com.intuit.uicomponents.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.BottomSheetDialogPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData

/**
 * Splits the screen to present additional content without taking the user to another screen.
 *
 * @param modifier [Modifier] for this Composable.
 * @param sheetState state of the bottom sheet.
 * @param showGrabber Show Grabber above sheetContent.
 * @param previewMode use preview resources instead of design data.
 * @param bottomSheetAppBar bottomSheetDialog action bar.
 */
@Composable
fun ComposeIDSBottomSheetDialog(
        modifier: Modifier = Modifier,
        sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        showGrabber: Boolean = true,
        previewMode: Boolean = false,
        bottomSheetAppBar: @Composable (() -> Unit)? = null,
        sheetContent: @Composable ColumnScope.() -> Unit,
        content: @Composable () -> Unit
) {

    // Preview resources are used when the caller asks for them or when Compose runs in inspection
    // mode, such as an IDE preview. In either case, no design data attribute is read for any of
    // the four values below.
    val isPreview = previewMode || LocalInspectionMode.current

    // This color is applied only as the background of the inner Column. It is not passed to
    // ModalBottomSheetLayout as the sheet's own background color.
    val containerColor: Color = if(isPreview)
        colorResource(id = BottomSheetDialogPreviewData.backgroundColor)
    else
        ComposeDesignData.getColorFromDDMS(R.attr.ids_drawer_bottom_sheet_container_default_background_color)

    val sheetElevation = if (isPreview)
        dimensionResource(id = BottomSheetDialogPreviewData.elevation)
    else
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_drawer_container_default_elevation)

    // In preview, the top and bottom grabber margins share one resource. Design data gives them
    // separate attributes.
    val grabberMarginTop = if(isPreview)
        dimensionResource(id = BottomSheetDialogPreviewData.grabberMargin)
    else
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_drawer_grabber_default_spacing_top)

    val grabberMarginBottom = if (isPreview)
        dimensionResource(id = BottomSheetDialogPreviewData.grabberMargin)
    else
        ComposeDesignData.getDimenFromDDMS(R.attr.ids_drawer_grabber_default_spacing_bottom)

    // The caller's modifier goes to the whole layout, not the sheet column, so it affects the
    // screen content area too.
    ModalBottomSheetLayout(
            sheetContent = {
                Column(
                        modifier = Modifier
                                .fillMaxWidth()
                                .background(containerColor),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The app bar is placed above the grabber, so the grabber sits between the bar
                    // and the sheet content.
                    bottomSheetAppBar?.invoke()
                    if (showGrabber) {
                        Image(
                                painter = painterResource(id = R.drawable.ids_grabber),
                                contentDescription = "sheet grabber",
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = grabberMarginTop, bottom = grabberMarginBottom)
                        )
                    }
                    // The content runs with ColumnScope as its receiver, so it can use the
                    // column's weight and align modifiers.
                    sheetContent()
                }
            },
            content = content,
            sheetState = sheetState,
            sheetElevation = sheetElevation,
            modifier = modifier
    )
}
