/*
 * Two spinners in the theme's teal: one takes the place of content while it loads, one lies over
 * content while an update runs. Both read DDMSThemeContext, so they must be composed inside a
 * theme that provides it.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * A spinner in place of the cart while it loads.
 */
@Composable
fun LoadingScreen() {
    // Only the width is filled, so the column is as tall as the spinner, centred across.
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = DDMSThemeContext.current.color.teal100)
    }
}

/**
 * A spinner over a dimmed screen while a discount change is sent.
 */
@Composable
fun OnTopLoadingScreen() {
    // Fills the whole screen with 30% black, dimming the content beneath.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = DDMSThemeContext.current.color.teal100)
    }
}
