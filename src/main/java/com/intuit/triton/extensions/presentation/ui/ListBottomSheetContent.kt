/*
 * Renders a bottom-sheet list of extensions. Each extension gets one tappable row showing its
 * entry point's icon and name, followed by a chevron. Tapping a row passes that extension to the
 * supplied listener's onItemClicked. The only state held is each row's remembered interaction
 * source. Dividers separate neighbouring rows, and none follows the last one.
 */
package com.intuit.triton.extensions.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.triton.R
import com.intuit.triton.compose.ui.theme.typography.body02Medium
import com.intuit.triton.extensions.data.interfaces.IExtensionMenuBottomSheet

@Composable
fun ListBottomSheetContent(
    extensions: List<INativeWidgetExtension>,
    overflowMenuListener: IExtensionMenuBottomSheet
){
    // spacedBy only inserts space between children, so with the LazyColumn as the sole child it
    // adds no visible gap.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_12dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // LazyColumn composes only the rows in view, so the per-row remember and resource lookups
        // below run as items scroll in.
        LazyColumn {
            itemsIndexed(extensions) { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            onClick = {
                                overflowMenuListener.onItemClicked(item)
                            }
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This margin_16dp spacer and the matching one after the chevron inset the
                    // row's content equally from both edges.
                    Spacer(
                        modifier = Modifier.width(
                            dimensionResource(R.dimen.margin_16dp)
                        )
                    )
                    // weight(1f) gives this inner row the width left after the spacers and chevron
                    // are measured. A long name therefore truncates here instead of pushing the
                    // chevron out of the row.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = dimensionResource(R.dimen.overflowMenuBottomSheetItemPaddingHorizontal),
                                vertical = dimensionResource(R.dimen.overflowMenuBottomSheetItemPaddingVertical)
                            ),
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        Image(
                            modifier = Modifier,
                            painter = painterResource(id = item.entryPoint.icon),
                            contentDescription = item.entryPoint.name
                        )
                        Spacer(
                            modifier = Modifier.width(
                                dimensionResource(R.dimen.margin_10dp)
                            )
                        )
                        // Together with the weighted parent, maxLines = 1 and Ellipsis cut an
                        // overlong name to a single line ending in an ellipsis.
                        Text(
                            text = item.entryPoint.name,
                            color = colorResource(id = R.color.color_gray_01),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = body02Medium
                        )
                    }

                    Image(
                        modifier = Modifier,
                        painter = painterResource(id = R.drawable.triton_chevron_right),
                        contentDescription = item.entryPoint.name
                    )
                    Spacer(
                        modifier = Modifier.width(
                            dimensionResource(R.dimen.margin_16dp)
                        )
                    )
                }

                // For 3 extensions, size - 1 is 2, so dividers follow indices 0 and 1 only. A
                // single extension gets no divider, and an empty list renders no rows at all.
                if (index < extensions.size - 1) {
                    Divider(
                        color = colorResource(id = R.color.color_gray_06),
                        thickness = dimensionResource(R.dimen.overflowMenuBottomSheetDividerHeight),
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(R.dimen.overflowMenuBottomSheetItemDividerMarginHorizontal)
                        )
                    )
                }
            }
        }
    }
}
