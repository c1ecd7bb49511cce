/*
 * Compose pieces for a pill-shaped access point: a run of images loaded from a URL or a local
 * drawable, a thin wrapper over the Material 3 AssistChip, and a chip-less row with a fixed icon
 * and a label. The functions do not call one another. A caller can pass RenderImages into the
 * chip's icon slot and text into its label slot. All sizes, paddings and strings come from app
 * resources, so each function must run inside a composition that can resolve R values.
 */
package com.intuit.shfab.features.pillaccesspoint.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.intuit.shfab.R
import com.intuit.shfab.features.pillaccesspoint.data.model.PillAccessPointUIImageModel
import com.intuit.uicomponents.designdata.ComposeDesignData

/** Renders all images provided in a List.  */
@Composable
fun RenderImages(listOfImages: List<PillAccessPointUIImageModel>, label: String) {
    // Resolved once before the loop, so every image shares the same accessibility text, built by
    // formatting the caller's label into the string resource.
    val contentDescription = stringResource(R.string.access_point_icon, label)

    // Each image's start padding is the integer resource times its index. For example, a resource
    // value of 12 puts images at 0, 12 and 24 dp, so later images shift progressively. An empty
    // list renders nothing.
    listOfImages.forEachIndexed { index, pillAccessPointUIImageModel ->
        val modifier = Modifier
            .padding(start = (integerResource(R.integer.pill_access_point_expert_image_padding) * index).dp)
            .size(dimensionResource(R.dimen.pill_access_point_button_expert_image_size))
        val url = pillAccessPointUIImageModel.url
        // A null URL skips network loading entirely and draws fallbackRes synchronously, so the
        // image never passes through a loading state.
        if (url == null) {
            Image(
                painter = painterResource(pillAccessPointUIImageModel.fallbackRes),
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        } else {
            // Coil shows the error painter when the load fails and the fallback painter when the
            // model resolves to null.
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                modifier = modifier,
                error = painterResource(pillAccessPointUIImageModel.fallbackRes),
                fallback = painterResource(pillAccessPointUIImageModel.fallbackRes),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/** A Composable function that displays the pill access point UI component.  */
@Composable
fun PillAccessPointUIComponent(
        modifier: Modifier = Modifier,
        label: @Composable () -> Unit,
        icon: @Composable () -> Unit,
        shape: Shape = AssistChipDefaults.shape,
        border: BorderStroke? = null,
        onClick: () -> Unit = {}
) {
    // The trailing icon is always null, so only the leading slot shows the icon. The border
    // defaults to null here instead of the chip's own default, so callers get no outline unless
    // they pass one.
    AssistChip(
            onClick = onClick,
            label = label,
            modifier = modifier,
            leadingIcon = icon,
            trailingIcon = null,
            shape = shape,
            border = border,
    )
}

/** A Composable function that displays the borderless pill access point UI component. */
@Composable
fun BorderlessPillAccessPointUIComponent(label: String) {
    Row (
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        // This icon and its description are fixed. Only the text label varies between callers.
        Image(
            painter = painterResource(R.drawable.ic_access_point_intuit_assist),
            contentDescription = stringResource(R.string.access_point_label)
        )
        // Limited to one line with an ellipsis, so a long label is truncated instead of wrapping
        // and growing the row's height.
        Text(
            text = label,
            modifier = Modifier.padding(start = integerResource(R.integer.pill_access_point_title_padding).dp),
            style = TextStyle(
                fontFamily = ComposeDesignData.getComposeTextFontFamily(R.font.avenir_next_for_intuit_regular.toString())
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
