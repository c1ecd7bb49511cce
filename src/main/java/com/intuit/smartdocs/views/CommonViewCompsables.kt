/*
 * Defines a loading screen, a surface that fills the available space and holds a 48 dp loading
 * indicator, along with a design-time preview of it.
 */
package com.intuit.smartdocs.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.uicomponents.compose.ComposeIDSLoadingIndicator

@Composable
fun LoadingScreen() {
    Surface(
            modifier = Modifier.fillMaxSize()
    ) {
        ComposeIDSLoadingIndicator(
                modifier = Modifier.size(size = 48.dp))
    }

}

/**
 * Tooling only; showBackground draws a background behind the rendered screen.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLoadingScreen() {
    LoadingScreen()
}
