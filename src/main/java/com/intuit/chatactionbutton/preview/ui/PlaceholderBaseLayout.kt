/*
 * Draws a full-screen white placeholder with an image centered above an optional caption. Apart
 * from the caption itself, each visual input is an Android resource id that is resolved during
 * composition.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R

/**
 * placeholderTextColor must name a color resource and placeholderTextSize a dimension resource,
 * since both are passed straight to resource lookups.
 */
@Composable
fun PlaceholderBaseLayout(
    placeholderString: String,
    placeholderImage: Int,
    placeholderTextColor: Int, placeholderTextSize: Int
) {
    // The Box fills its parent and centers the Column, so the image and caption sit together in
    // the middle whatever their sizes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center) {
        Column(modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Coil treats an Int model as a drawable resource id, and the image is drawn at the
            // dp_55 size whatever its intrinsic size.
            AsyncImage(
                model = placeholderImage,
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
                    .size(dimensionResource(id = R.dimen.dp_55))
            )

            // An empty string draws only the image, still centered, with no caption padding.
            if(placeholderString.isNotEmpty()){
                Text(placeholderString,
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.dp_16))
                        .wrapContentSize(),
                    style = TextStyle(
                        color = colorResource(id = placeholderTextColor),
                        // The text size comes from a dimension resource and is used as sp
                        fontSize = dimensionResource(id = placeholderTextSize).value.sp
                    )
                )
            }
        }
    }
}
