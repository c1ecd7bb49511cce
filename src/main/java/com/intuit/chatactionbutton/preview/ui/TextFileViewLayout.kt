/*
 * Renders text pages as a lazily composed, vertically scrolling white column, one black Text per
 * string.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun TextFileViewLayout(modifier: Modifier, pages: List<String>) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The caller's modifier goes on each page's Text, not on the list; an empty pages list
        // leaves an empty white column.
        items(pages.size) { index ->
            Text(
                text = pages[index],
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.White),
                color = Color.Black
            )
        }
    }
}
