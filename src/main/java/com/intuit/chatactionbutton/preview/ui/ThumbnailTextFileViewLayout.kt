/*
 * Shows a text file as a thumbnail: the text fills the box in black on white at a size read from a
 * dimension resource. When the item is selected, a drawable is drawn on top.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R

@Composable
fun ThumbnailTextFileViewLayout(text: String, isItemSelected: Boolean) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The font size is read from the sp_2 dimension resource, and its value is reused as sp.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            color = Color.Black,
            fontSize = dimensionResource(id = R.dimen.sp_2).value.sp
        )

        // Box stacks its children in order, so this image lies over the text, and a null
        // contentDescription gives it no accessibility label.
        if (isItemSelected) {
            AsyncImage(model = R.drawable.ic_blue_background, contentDescription = null)
        }
    }
}
