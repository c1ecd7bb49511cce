/*
 * Shows a full-screen loading placeholder: a white box centres a column holding a file icon above
 * an indeterminate progress bar. The layout takes no parameters and keeps no state, so callers
 * just place it wherever content is still loading, and the preview function renders it alone for
 * the IDE.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R

@Composable
fun FilePlaceholderLoadingLayout() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Coil loads a local drawable resource id here rather than a URL, and the null content
            // description makes accessibility services skip the decorative icon.
            AsyncImage(
                model = R.drawable.ic_loading_file_placeholder,
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .size(dimensionResource(R.dimen.dp_55))
            )
            // No progress value is given, so the bar stays indeterminate and animates until the
            // layout leaves composition; its width uses the same dimension resource as the icon so
            // both line up.
            LinearProgressIndicator(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.dp_55))
                    .padding(top = dimensionResource(R.dimen.dp_16)),
                color = colorResource(R.color.color_adbac2),
                backgroundColor = colorResource(R.color.color_D5DEE3),
                strokeCap = StrokeCap.Round
            )
        }
    }
}

@Composable
@Preview
fun ContentLoadingViewPreview() {
    // Renders the placeholder with no arguments, since the layout needs none.
    FilePlaceholderLoadingLayout()
}
